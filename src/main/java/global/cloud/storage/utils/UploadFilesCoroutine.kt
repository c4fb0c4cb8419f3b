/*
 * Drains the manager's request channel and starts one S3 upload per (request, file) pair, each
 * through a newly built TransferUtility. Progress for each upload goes to a
 * TransferProgressListener, which shares this class's counter, item set, flag and callback. The
 * counter is incremented for every received pair before any check, so skipped pairs still use up a
 * count. Because the channel is consumed, it is cancelled when the loop ends or throws, so
 * producers cannot send after that.
 */
package global.cloud.storage.utils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import config.BucketConfig
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.consume
import kotlin.jvm.internal.Ref
import app.s3upload.FileTypeResolver
import app.s3upload.S3Uploader
import app.download.chunks.UploadProgressCallback

/**
 * Uploads each queued (request, file) pair from the manager's request channel to S3.
 */
class UploadFilesCoroutine(
    private val uploader: UploadManager,
    private val counter: Ref.IntRef,
    private val items: HashSet<*>,
    private val listener: Ref.BooleanRef,
    private val uploadJob: UploadProgressCallback
) {
    suspend operator fun invoke() {
        val channel = uploader.requestChannel
        channel.consume {
            for (item in this) {
                // Pre-increment means the first pair sees 1. With three items, the pairs get 1, 2
                // and 3, and only the first two pass the size check.
                val current = ++counter.element
                if (current < items.size && uploader.scope?.isActive == true) {
                    // A pair with a null file is skipped, but it has already taken a counter
                    // value.
                    val file = item.second ?: continue
                    try {
                        val util = TransferUtility.builder()
                            .context(uploader.application.applicationContext)
                            .s3Client(S3Uploader.s3Client)
                            .build()
                        // The key string is built from the file name and the request's
                        // keyCreationDate, so a null request puts the text "null" into the key.
                        val observer = util.upload(
                            BucketConfig.bucketName,
                            S3Uploader.buildObjectKey(
                                "${file.name}-${item.first?.keyCreationDate}",
                                uploader.tag,
                                FileTypeResolver.fromName(item.first?.type.toString())
                            ),
                            file
                        )
                        observer.setTransferListener(
                            TransferProgressListener(
                                uploader,
                                items,
                                counter,
                                listener,
                                uploadJob,
                                file
                            )
                        )
                    } catch (e: Exception) {
                        // Build or start failures are only logged, and the loop moves on to the
                        // next pair.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
