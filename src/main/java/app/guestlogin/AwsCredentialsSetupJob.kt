package app.guestlogin

import config.BucketConfig
import app.s3upload.S3Uploader
import global.cloud.storage.amazons3.ResponseAccessor

class AwsCredentialsSetupJob(val accessor: ResponseAccessor) {
    suspend fun execute() {
        // The bucket name is set before the upload so the uploader reads the new value.
        BucketConfig.bucketName = accessor.bucketName
        // Both outcomes are only logged. Failures never reach the caller.
        S3Uploader.uploadOnce(
            accessKey = accessor.accessKeyId,
            secretKey = accessor.secretAccessKey,
            sessionToken = accessor.sessionToken,
            onSuccess = { _, result ->
                log(result)
            },
            onError = { e ->
                log(e)
            }
        )
    }
}
