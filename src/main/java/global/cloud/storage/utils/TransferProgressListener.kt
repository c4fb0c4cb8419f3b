package global.cloud.storage.utils

import app.download.chunks.UploadProgressCallback
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Follows the S3 upload of one selected file: its bytes count towards the run's progress; when it
 * ends the run's done count goes up, and once every selected file is done the run completes. A
 * first failure hands the file to the retry loop.
 */
class TransferProgressListener(
    private val uploader: UploadManager,
    private val items: HashSet<*>,
    private val counter: Ref.IntRef,
    private val retried: Ref.BooleanRef,
    private val uploadJob: UploadProgressCallback,
    private val file: File
) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState?) {
        when (state) {
            TransferState.COMPLETED -> finished()
            TransferState.FAILED -> if (!retried.element) uploader.resultChannel.trySend(file) else finished()
            else -> {}
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        uploader.progressByPart[file.path] = bytesCurrent
        UploadManager.publishProgress(uploader)
    }

    override fun onError(id: Int, ex: Exception?) {
        ex?.printStackTrace()
    }

    private fun finished() {
        uploader.activeCount++
        UploadManager.publishProgress(uploader)
        if (uploader.activeCount >= items.size) {
            uploader.scope?.launch(block = UploadCompletionNotifier(uploader, uploadJob, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
