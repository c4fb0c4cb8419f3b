/*
 * Copies the response's bucket name into the shared bucket config before the upload starts. It
 * then hands the response's access key, secret and session token to the uploader, along with two
 * callbacks that both report to onResult.
 */
package login

import config.BucketConfig
import global.cloud.storage.amazons3.ResponseAccessor
import app.s3upload.BooleanCallback
import app.s3upload.ResponseCallback
import app.s3upload.S3Uploader

suspend inline fun ResponseAccessor.initAwsCredentials(noinline onResult: (Any) -> Unit) {
    BucketConfig.bucketName = bucketName
    S3Uploader.uploadOnce(
        accessKeyId,
        secretAccessKey,
        sessionToken,
        BooleanCallback(7, onResult),
        ResponseCallback(2, onResult)
    )
}
