/*
 * Builds S3Uploader.s3Client from temporary session credentials in the EU_NORTH_1 region through
 * Endpoint.s3, using the same steps as the presign client setup but writing the other client and
 * flag. On failure, the function nulls s3Client, resets s3ClientInitializing and passes the
 * exception to onError on the main dispatcher. On success, onSuccess runs on the caller's
 * dispatcher.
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

suspend fun secondaryS3ClientInit(
    accessKey: String,
    secretKey: String,
    sessionToken: String,
    onSuccess: () -> Unit,
    onError: (Exception) -> Unit
) {
    try {

        val credentials = BasicSessionCredentials(accessKey, secretKey, sessionToken)
        val clientConfig = ClientConfiguration().apply {
            // Both values are in milliseconds: 30 seconds to connect and 30 seconds to wait for
            // socket data.
            connectionTimeout = 30 * 1000
            socketTimeout = 30 * 1000
        }
        val regions = RegionUtils.getRegion(Regions.EU_NORTH_1.getName())
        S3Uploader.s3Client= Endpoint.s3(AmazonS3Client(credentials, regions, clientConfig))
        onSuccess()
    }catch (e:Exception){
        S3Uploader.s3Client = null
        // Only the failure path resets s3ClientInitializing here.
        S3Uploader.s3ClientInitializing.set(false)
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            onError(e)
        }
    }
}
