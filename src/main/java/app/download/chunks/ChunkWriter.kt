package app.download.chunks

import global.cloud.storage.ui.dashboard.Keys
import global.cloud.storage.utils.AppConstants
import global.cloud.storage.work_managers.DataDownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.isActive

// Consumes the download channel and writes each received stream to its file once per stored key pair.
suspend fun CoroutineScope.ChunkWriter(worker: DataDownloadWorker) {
    // Each key pair is stored on the worker rather than passed in, so it must be set before every
    // write of the same stream.
    worker.downloadChannel.consumeEach { (downloadStream, downloadFile, index) ->
        @Suppress("UNCHECKED_CAST")
        for (item: Keys in AppConstants.sampleHistory as List<Keys>) {
            worker.secretKey = item.spaceKey ?: ""
            worker.iv = item.ivKey ?: ""
            // Checked between key pairs so cancellation stops the remaining writes for this entry.
            if (!isActive) break
            DataDownloadWorker.writeDecryptedFile(worker, downloadStream, downloadFile, index.toInt())
        }
    }
}
