/*
 * Turns a click into an upload-screen action picked by the action code given at construction. Code
 * 0 reads the current transfer state to decide between asking for cancellation and leaving, 1 asks
 * for cancellation, and 2 shows the upload start view. Any other code stops pending S3 uploads and
 * then returns to the start view. The clicked View is never read.
 */
package app.upload.transfer

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.enums.UploaderCurrentState
import global.cloud.storage.ui.upload.FragmentUploadTransfer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.s3upload.S3Uploader

/**
 * Implements the function type (View) -> Unit, so an instance can be used wherever a click
 * callback of that shape is expected.
 */
class ClickActionListener(private val fragment: FragmentUploadTransfer, private val action: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                fragment.lifecycleScope.launch {
                    // first() takes only the current state and then stops collecting, so this
                    // decision runs once per click.
                    val uploadStatus = HiltApplication.transferState.first()
                    if (uploadStatus.status == UploaderCurrentState.Uploading) {
                        fragment.showCancelDialog()
                    } else {
                        val newUploadStatus = HiltApplication.transferState.first()
                        if (newUploadStatus.status != UploaderCurrentState.InitialState) {
                            fragment.cancelUploadWork()
                            // With inclusive set to false, the back stack is popped down to the
                            // dashboard destination, which stays on the stack.
                            fragment.findNavController()
                                .popBackStack(R.id.cloudMainDashboard, false)
                        } else {
                            fragment.showCancelDialog()
                        }
                    }
                }
            }

            1 -> {
                fragment.showCancelDialog()
            }

            2 -> {
                fragment.showUploadStart()
            }

            else -> {
                fragment.activity?.let { activity ->
                    try {
                        // Stop every pending S3 upload
                        val transferUtility = TransferUtility.builder()
                            .s3Client(S3Uploader.s3Client)
                            .context(activity.applicationContext)
                            .build()
                        // Only transfers of type UPLOAD are cancelled, and any exception from
                        // building the utility or cancelling is printed rather than rethrown.
                        transferUtility.cancelAllWithType(TransferType.UPLOAD)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The dialog is dismissed and the start view is shown even when the activity is
                // gone or cancelling threw.
                fragment.cancelDialog?.dismiss()
                fragment.showUploadStart()
            }
        }
    }
}
