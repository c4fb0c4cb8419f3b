/*
 * Deletes an S3 object, and its thumbnail when a thumbnail key is given, through S3Uploader's
 * presign client, and reports the outcome as a Result. If S3 rejects the call because the session
 * token has expired, the function resets S3Uploader, refreshes the credentials, waits for the
 * callback's verdict and then repeats both deletes once. Any other error becomes a failure result.
 */
package app.s3upload

import com.amazonaws.AmazonServiceException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFilesCoroutine(bucket:String, fileKey:String, thumbnailKey:String?):Result<Unit>{
    return try {
        // If presignClient is null, no request is sent and success is still returned.
        S3Uploader.presignClient?.deleteObject(bucket, fileKey)
        thumbnailKey?.let {
            S3Uploader.presignClient?.deleteObject(bucket, it)
        }
        Result.success(Unit)
    } catch (e: AmazonServiceException) {
        if (e.errorMessage.contains("The provided token has expired")) {
            // Links the callback-based refresh to this coroutine: the await below suspends until
            // expiredToken completes it.
            val deferred = CompletableDeferred<Boolean>()
            val callback = object : AuthCallback {
                override fun expiredToken(result: Boolean) {
                    deferred.complete(result)
                }
            }
            S3Uploader.reset()

            // Refresh the credentials; the callback reports whether it worked
            withContext(Dispatchers.IO){
                S3Uploader.refreshCredentials(callback)
            }

            // If the refresh fails, the original expiry error is returned.
            if (!deferred.await()) return Result.failure(e)
            S3Uploader.presignClient?.deleteObject(bucket, fileKey)
            thumbnailKey?.let {
                S3Uploader.presignClient?.deleteObject(bucket, it)
            }
            Result.success(Unit)
        } else Result.failure(e)
    } catch (e:Exception) {
        Result.failure(e)
    }
}
