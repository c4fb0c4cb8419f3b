package app.download.chunks

import global.cloud.storage.models.DataDownloadModel
import kotlinx.coroutines.flow.FlowCollector

/** Receives the download states the worker waits on; the latest one is kept. */
class DownloadStateCollector : FlowCollector<DataDownloadModel> {
    var latest: DataDownloadModel? = null

    override suspend fun emit(value: DataDownloadModel) {
        latest = value
    }
}
