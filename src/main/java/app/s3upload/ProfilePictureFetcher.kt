/*
 * Returns a presigned URL for the first object under "userId/ProfilePicture/" in the configured
 * bucket. It returns an empty string when there is no such object or when anything throws. Before
 * listing, it polls once per second until S3Uploader's presign client exists, with no upper limit
 * on the wait.
 */
package app.s3upload

import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.ListObjectsV2Result
import config.BucketConfig
import kotlinx.coroutines.delay

suspend fun fetchProfilePicture(userId: String):String {
    return try {
        // Wait until the client has been created
        while (S3Uploader.presignClient == null) {
            delay(1000)
        }
        val listObjectsV2Request = ListObjectsV2Request().apply {
            bucketName = BucketConfig.bucketName
            // Only one key is requested, so the first key in S3's ascending key order is chosen.
            maxKeys = 1
            prefix = "$userId/ProfilePicture/"
            if (continuationToken != null) {
                continuationToken = continuationToken
            }
        }
        val listObjectsV2Result: ListObjectsV2Result? =
            S3Uploader.presignClient?.listObjectsV2(listObjectsV2Request)
        val files = listObjectsV2Result?.objectSummaries ?: emptyList()
        if (files.isNotEmpty()) {
            // A null URL from getPresignedUrl also becomes the empty string.
            S3Uploader.getPresignedUrl(BucketConfig.bucketName, files[0].key) ?: ""
        } else ""
    } catch (e:Exception){
        e.printStackTrace()
        ""
    }
}
