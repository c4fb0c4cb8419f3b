package global.cloud.storage.utils

import app.gallery.FileTypeOrdinalsAll
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import global.cloud.storage.models.GenerateUrlsRequest
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import types.AudioType

/**
 * Turns each selected entry ("path$$$-$$$mime$$$-$$$FILE_X$$$-$$$size") into an encrypted copy for
 * the upload channel and a thumbnail for the thumbnail channel, then closes both.
 */
class FileUrlProcessor(
    private val uploader: UploadManager,
    private val files: HashSet<*>,
    private val index: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in files) {
            if (uploader.cancelled) break
            index.element++
            val parts = entry.toString().split("\$\$\$-\$\$\$")
            if (parts.size != 4) continue
            val path = parts[0]
            val source = File(path)
            val type = AudioType.valueOf(parts[2])
            val folder = when (FileTypeOrdinalsAll.`$SwitchMap$types$AudioType`[type.ordinal]) {
                1 -> "images"
                2 -> "videos"
                3 -> "audios"
                4 -> "docs"
                else -> "contacts"
            }
            val request = GenerateUrlsRequest(folder, source.extension, parts[1], source.name, uploader.dateName)
            uploader.currentFile = source.name
            val encrypted = try {
                uploader.encryptToStorage(source.name, folder, path)
            } catch (e: IOException) {
                // A file that can't be encrypted isn't uploaded; it counts as done, as a transfer
                // that failed again does, so the run still completes.
                e.printStackTrace()
                val failedAgain = Ref.BooleanRef().apply { element = true }
                TransferProgressListener(uploader, files, index, failedAgain, uploader.currentJob ?: continue, source)
                    .onStateChanged(0, TransferState.FAILED)
                continue
            }
            uploader.requestChannel.send(request to encrypted)
            val thumbnail = UploadManager.createThumbnail(uploader, type.name, path)
            if (thumbnail != null) {
                val bytes = UploadManager.bitmapToByteArray(uploader, thumbnail)
                uploader.uploadChannel.send(request to uploader.saveThumbnailToCache(source.name, bytes, request.keyCreationDate))
            }
        }
        uploader.requestChannel.close()
        uploader.uploadChannel.close()
    }
}
