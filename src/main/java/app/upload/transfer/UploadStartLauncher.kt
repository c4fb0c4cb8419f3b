/*
 * Starts the upload screen's progress display. A background upload observer is launched on the IO
 * dispatcher, and the fragment's lifecycle scope collects the shared transfer state to redraw
 * counters, percentages and the finish controls. Each status maps to a fixed set of view updates,
 * and the fragment's startTime is the second number of every count. Updates go through the
 * nullable binding, so a state that arrives while there is no view is ignored.
 */
package app.upload.transfer

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.common.AppUtils.Companion.formatFileSize
import app.util.common.AppUtils.Companion.showSnackbar
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.snackbar.Snackbar
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.enums.UploaderCurrentState
import global.cloud.storage.ui.upload.FragmentUploadTransfer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun uploadStartLauncher(transfer: FragmentUploadTransfer, view: View?) {
    try {
        // This scope belongs to no lifecycle, so the background observer keeps running after the
        // fragment is gone.
        CoroutineScope(Dispatchers.IO).launch {
            observeUploadsInBackground(transfer)
        }
        transfer.lifecycleScope.launch {
            // collectLatest cancels a handler that is still running when a newer status arrives,
            // but none of these handlers suspend, so each one runs to its end.
            HiltApplication.transferState.collectLatest { uploadStatus ->
                when (uploadStatus.status) {
                    UploaderCurrentState.InitialState -> {
                        transfer.binding?.let {
                            it.tvCounts.text = "${0}/${transfer.startTime}"
                        }
                    }

                    UploaderCurrentState.Uploading -> {
                        transfer.binding?.apply {
                            tvFileName.text = "${transfer.getString(R.string.uploaded)} ${formatFileSize(uploadStatus.totalUploadedBytes)}"
                            tvCounts.text = "${uploadStatus.fileNumber}/${transfer.startTime}"

                            // Both progress views get the same value: with totalPercent 42, each
                            // label reads 42% and each bar stands at 42.
                            tvPercentage.text = "${uploadStatus.totalPercent}%"
                            progressBar.progress = uploadStatus.totalPercent
                            tvCircularProgress.text = "${uploadStatus.totalPercent}%"
                            circularProgress.progress = uploadStatus.totalPercent
                        }
                    }

                    UploaderCurrentState.UploadCompleted -> {
                        // The network speed job stops once the upload completes, and a null job is
                        // skipped.
                        transfer.networkSpeedObserver.job?.cancel()
                        transfer.binding?.apply {
                            lottie.apply {
                                cancelAnimation()
                                setAnimation("celebration.json")
                                playAnimation()
                            }
                            tvPercentage.text = "100%"
                            progressBar.progress = 100
                            tvCounts.text = "${uploadStatus.fileNumber}/${transfer.startTime}"
                            tvCircularProgress.text = "100%"
                            circularProgress.progress = 100

                            btnCancel.visibility = View.GONE
                            btnFinish.visibility = View.VISIBLE
                        }
                    }

                    // A cancelled upload leaves the last shown progress unchanged.
                    UploaderCurrentState.CANCELLED -> {}
                }
            }
        }
    } catch (e: Exception) {
        // Only exceptions thrown while launching reach this catch, and an exception without a
        // message shows no snackbar.
        e.message?.let {
            view?.showSnackbar(it, Snackbar.LENGTH_SHORT)
        }
    }
}
