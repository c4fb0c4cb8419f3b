/*
 * Copies the bucket name from a credentials response into the shared BucketConfig, then hands the
 * access key, secret and session token to S3Uploader.downloadOnce with two callbacks that both
 * report to the same completion function.
 */
package app.settings

import config.BucketConfig
import app.s3upload.S3Uploader
import app.s3upload.BooleanCallback
import app.s3upload.ResponseCallback
import global.cloud.storage.amazons3.ResponseAccessor

class CredentialsInitializer(
    private val accessor: ResponseAccessor,
    private val onComplete: (Boolean) -> Unit
) {
    suspend fun run() {
        BucketConfig.bucketName = accessor.bucketName
        val accessKeyId = accessor.accessKeyId
        val secretAccessKey = accessor.secretAccessKey
        val sessionToken = accessor.sessionToken

        val callback: BooleanCallback = BooleanCallback(3, onComplete)
        val callback2: ResponseCallback = ResponseCallback(9, onComplete)

        S3Uploader.downloadOnce(accessKeyId, secretAccessKey, sessionToken, callback, callback2)
    }
}
