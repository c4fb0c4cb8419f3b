/*
 * Copies the bucket name into BucketConfig, then passes the access key, secret and session token
 * to S3Uploader.downloadOnce. Its results go to the single callback through two wrappers.
 */
package app.pager

import global.cloud.storage.amazons3.ResponseAccessor
import app.s3upload.BooleanCallback
import app.s3upload.ResponseCallback
import app.s3upload.S3Uploader
import config.BucketConfig

/** Stores the bucket name and hands the session credentials to [S3Uploader]. */
class S3ConfigureTask(
    private val accessor: ResponseAccessor,
    private val callback: Function1<Any?, Any>
) {

    suspend fun run() {
        BucketConfig.bucketName = accessor.bucketName
        val accessKey = accessor.accessKeyId
        val secretKey =accessor.secretAccessKey
        val sessionToken =accessor.sessionToken

        // Both wrappers forward to the same callback and differ only in the id they carry.
        S3Uploader.downloadOnce(accessKey,secretKey,sessionToken, BooleanCallback(4,callback), ResponseCallback(11,callback))
    }
}
