/*
 * Creates the presign S3 client from temporary session credentials in the EU_NORTH_1 region,
 * passes it through Endpoint.s3, and stores it on S3Uploader. On success, onSuccess runs on the
 * caller's dispatcher. On failure, the function clears the client and presignClientInitializing
 * and then calls onError on the main dispatcher.
 */
package app.s3upload

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import global.cloud.storage.network.Endpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun primaryS3ClientInit(
    accessKey: String,
    secretKey: String,
    sessionToken: String,
    onSuccess: () -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        val clientConfiguration = ClientConfiguration().apply {
            // Both timeouts are in milliseconds, so 30 * 1000 is 30 seconds.
            connectionTimeout = 30 * 1000
            socketTimeout = 30 * 1000
        }
        val credentials = BasicSessionCredentials(accessKey, secretKey, sessionToken)
        val regions = RegionUtils.getRegion(Regions.EU_NORTH_1.getName())

        S3Uploader.presignClient = Endpoint.s3(AmazonS3Client(credentials, regions, clientConfiguration))
        // This callback runs on whatever dispatcher the caller used, unlike onError.
        onSuccess()
    }catch (e:Exception){
        S3Uploader.presignClient = null
        // Only the failure path resets presignClientInitializing here; on success the flag keeps
        // whatever value the caller set.
        S3Uploader.presignClientInitializing.set(false)
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            onError(e)
        }
    }
}
