package app.upload.transfer

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import global.cloud.storage.ui.upload.FragmentUploadTransfer
import global.cloud.storage.work_managers.DataUploadWorker
import kotlinx.coroutines.flow.first

/**
 * Enqueues the upload worker for the current selection unless one is already running, keeps its id
 * for cancelling, and clears the id once the work has finished.
 */
suspend fun observeUploadsInBackground(transfer: FragmentUploadTransfer) {
    val workManager = WorkManager.getInstance(transfer.requireContext().applicationContext)
    val runningId = DataUploadWorker.workId
    if (runningId != null) {
        val runningInfo = workManager.getWorkInfoByIdFlow(runningId).first()
        if (runningInfo != null && !runningInfo.state.isFinished) return
    }
    val request = OneTimeWorkRequest.Builder(DataUploadWorker::class.java).build()
    DataUploadWorker.workId = request.id
    workManager.enqueue(request)
    workManager.getWorkInfoByIdFlow(request.id).first { it == null || it.state.isFinished }
    DataUploadWorker.workId = null
}
