/*
 * Decides what leaving the upload screen does, based on the current transfer state. While
 * uploading, a cancel dialog is shown. In any other state except the initial one, the upload work
 * is cancelled and navigation returns to the dashboard. In the initial state, the dialog is shown
 * as well.
 */
package app.upload.transfer

import androidx.navigation.fragment.findNavController
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.enums.UploaderCurrentState
import global.cloud.storage.ui.upload.FragmentUploadTransfer
import kotlinx.coroutines.flow.first

suspend fun routeUploadStatus(fragment: FragmentUploadTransfer) {
    val uploadStatus = HiltApplication.transferState.first()
    if (uploadStatus.status == UploaderCurrentState.Uploading) {
        fragment.showCancelDialog()
    } else {
        val newUploadStatus = HiltApplication.transferState.first()
        if (newUploadStatus.status != UploaderCurrentState.InitialState) {
            fragment.cancelUploadWork()
            fragment.findNavController()
                .popBackStack(R.id.cloudMainDashboard, false)
        } else {
            fragment.showCancelDialog()
        }
    }
}
