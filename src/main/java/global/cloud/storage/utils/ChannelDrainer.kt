package global.cloud.storage.utils

import app.s3upload.FileTypeResolver
import app.s3upload.S3Uploader
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import config.BucketConfig
import global.cloud.storage.models.GenerateUrlsRequest
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Uploads the thumbnails next to their files, "<file key>.jpg", until the channel closes. */
class ChannelDrainer(private val uploader: UploadManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (item in uploader.uploadChannel) {
            val (request, thumbnail) = item as Pair<GenerateUrlsRequest, File>
            try {
                TransferUtility.builder()
                    .context(uploader.application.applicationContext)
                    .s3Client(S3Uploader.s3Client)
                    .build()
                    .upload(BucketConfig.bucketName, S3Uploader.buildObjectKey(thumbnail.name, uploader.tag, FileTypeResolver.fromName(request.type)), thumbnail)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
