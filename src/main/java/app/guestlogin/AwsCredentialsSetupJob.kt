/*
 * Publishes the accessor's bucket name to BucketConfig, then passes its access key, secret key and
 * session token to S3Uploader.uploadOnce, whose callbacks only log success or failure.
 */
package app.guestlogin

import android.util.Log
import config.BucketConfig
import app.s3upload.S3Uploader
import global.cloud.storage.amazons3.ResponseAccessor

class AwsCredentialsSetupJob(val accessor: ResponseAccessor) {
    suspend fun execute() {
        BucketConfig.bucketName = accessor.bucketName
        S3Uploader.uploadOnce(
            accessKey = accessor.accessKeyId,
            secretKey = accessor.secretAccessKey,
            sessionToken = accessor.sessionToken,
            onSuccess = {
                Log.d("AwsCredentialsSetupJob", "S3 client ready")
            },
            onError = { e ->
                Log.e("AwsCredentialsSetupJob", "S3 client failed", e)
            }
        )
    }
}
