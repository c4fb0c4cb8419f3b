package app.download.chunks

import global.cloud.storage.models.DataDownloadModel

/** Receives the download states the worker waits on; the latest one is kept. */
class DownloadStateCollector : suspend (DataDownloadModel) -> Unit {
    var latest: DataDownloadModel? = null

    override suspend fun invoke(value: DataDownloadModel) {
        latest = value
    }
}
