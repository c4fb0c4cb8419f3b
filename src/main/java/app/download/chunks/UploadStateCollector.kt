package app.download.chunks

import global.cloud.storage.models.DataTransferringModel
import global.cloud.storage.models.enums.UploaderCurrentState
import global.cloud.storage.work_managers.DataUploadWorker

/** Shows each transfer state in the worker's notification; true once the upload has ended. */
class UploadStateCollector(private val worker: DataUploadWorker) {

    suspend operator fun invoke(state: DataTransferringModel): Boolean {
        worker.notificationBuilder?.let {
            it.setProgress(100, state.totalPercent, false)
            worker.notificationManager.notify(DataUploadWorker.notificationId, it.build())
        }
        return state.status == UploaderCurrentState.UploadCompleted || state.status == UploaderCurrentState.CANCELLED
    }
}
