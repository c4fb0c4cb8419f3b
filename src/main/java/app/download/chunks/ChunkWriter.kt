package app.download.chunks

import global.cloud.storage.ui.dashboard.Keys
import global.cloud.storage.utils.AppConstants
import global.cloud.storage.work_managers.DataDownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.isActive

// Consumes the download channel and writes each received stream to its file once, decrypted with the
// first stored key pair, the one uploads encrypt with.
suspend fun CoroutineScope.ChunkWriter(worker: DataDownloadWorker) {
    // The key pair is stored on the worker rather than passed in, so it must be set before the write.
    worker.downloadChannel.consumeEach { (downloadStream, downloadFile, index) ->
        @Suppress("UNCHECKED_CAST")
        for (item: Keys in AppConstants.sampleHistory as List<Keys>) {
            worker.secretKey = item.spaceKey ?: ""
            worker.iv = item.ivKey ?: ""
            // Checked before the write so cancellation skips it.
            if (!isActive) break
            DataDownloadWorker.writeDecryptedFile(worker, downloadStream, downloadFile, index.toInt())
            // The write reads the stream to its end, so another key pair would only empty the file.
            break
        }
    }
}
