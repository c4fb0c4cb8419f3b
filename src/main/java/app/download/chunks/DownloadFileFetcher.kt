package app.download.chunks

import android.os.Environment
import com.amazonaws.services.s3.model.S3ObjectInputStream
import global.cloud.storage.models.AllFiles
import global.cloud.storage.work_managers.DataDownloadWorker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.util.common.AppUtils

/**
 * Opens the S3 stream and wraps it with the local output file, then sends to the channel.
 */
suspend fun CoroutineScope.DownloadFileFetcher(worker: DataDownloadWorker) {
    if (!isActive) return
    // Returns without sending, so the consumer receives nothing for this index while offline.
    if (!with(AppUtils) { worker.applicationContext.isNetworkAvailable() }) return

    // Throws ClassCastException if the current entry is not an AllFiles.
    val filesCount = (worker.files[worker.completedFiles] as AllFiles).name

    // Any failure while preparing the directory or name yields null instead of aborting the fetch.
    val downloadFile: File? = try {
        // 1. Build target directory path
        val absolutePath = "${Environment.getExternalStorageDirectory()}/Download/acme_downloads"
        val dir = File(absolutePath)
        // 2. Create directory if it doesn't exist
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // 3. Create the file reference in the target directory
        File(dir, DataDownloadWorker.sanitizeFileName(filesCount))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    // The open runs on Dispatchers.IO rather than the caller's dispatcher.
    val stream: S3ObjectInputStream = withContext(Dispatchers.IO) { worker.openObjectStream() }
    // Only entries with a usable file reference reach the consumer.
    if (downloadFile != null) {
        // Pair the S3ObjectInputStream with the local File and send it to the channel
        worker.downloadChannel.send(Triple(stream, downloadFile, worker.completedFiles))
    }
}
