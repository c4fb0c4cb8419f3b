package global.cloud.storage.utils

import app.download.chunks.UploadProgressCallback
import app.s3upload.FileTypeResolver
import app.s3upload.S3Uploader
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import config.BucketConfig
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Uploads once more each file whose first upload failed; a second failure counts it as done. */
class UploadRetryLoop(
    private val uploader: UploadManager,
    private val index: Ref.IntRef,
    private val files: HashSet<*>,
    private val retried: Ref.BooleanRef,
    private val uploadJob: UploadProgressCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (item in uploader.resultChannel) {
            val file = item as File
            index.element++
            retried.element = true
            val type = file.parentFile?.name ?: "docs"
            try {
                TransferUtility.builder()
                    .context(uploader.application.applicationContext)
                    .s3Client(S3Uploader.s3Client)
                    .build()
                    .upload(BucketConfig.bucketName, S3Uploader.buildObjectKey("${file.name}-${uploader.dateName}", uploader.tag, FileTypeResolver.fromName(type)), file)
                    .setTransferListener(TransferProgressListener(uploader, files, index, retried, uploadJob, file))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
