package app.s3upload

import android.net.Uri
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import config.BucketConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the two S3 clients built from the backend's session credentials: presignClient (list,
 * presign, get, delete) and s3Client (upload).
 */
object S3Uploader {
    @JvmField
    var presignClient: AmazonS3Client? = null

    @JvmField
    var s3Client: AmazonS3Client? = null

    @JvmField
    val presignClientInitializing = AtomicBoolean(false)

    @JvmField
    val s3ClientInitializing = AtomicBoolean(false)

    /** Drops both clients, so the next use builds them from fresh credentials. */
    @JvmStatic
    fun reset() {
        presignClient = null
        s3Client = null
        presignClientInitializing.set(false)
        s3ClientInitializing.set(false)
    }

    /** "<bucketBasePath>/<type folder>/<name>", e.g. "u1/images/a.png-1700000000". */
    @JvmStatic
    fun buildObjectKey(name: String, bucketBasePath: String, fileType: FileType): String =
        "$bucketBasePath/${fileType.getDirName()}/$name"

    /**
     * Builds s3Client (upload) once from the upload access; a later call waits for a build under
     * way and reports its outcome.
     */
    suspend fun downloadOnce(
        accessKey: String,
        secretKey: String,
        sessionToken: String,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) = once({ s3Client }, s3ClientInitializing, onSuccess, onError) {
        secondaryS3ClientInit(accessKey, secretKey, sessionToken, onSuccess, onError)
    }

    /**
     * Builds presignClient (list, presign, get, delete) once from the get/delete access; a later
     * call waits for a build under way and reports its outcome.
     */
    suspend fun uploadOnce(
        accessKey: String,
        secretKey: String,
        sessionToken: String,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) = once({ presignClient }, presignClientInitializing, onSuccess, onError) {
        primaryS3ClientInit(accessKey, secretKey, sessionToken, onSuccess, onError)
    }

    private suspend fun once(
        client: () -> AmazonS3Client?,
        initializing: AtomicBoolean,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        build: suspend () -> Unit
    ) {
        if (client() == null && initializing.compareAndSet(false, true)) {
            build()
            initializing.set(false)
            return
        }
        while (initializing.get()) delay(50)
        if (client() != null) onSuccess() else onError(IllegalStateException("S3 client not built"))
    }

    /**
     * Fetches new session credentials from the backend and rebuilds both clients; the callback gets
     * whether it worked.
     */
    suspend fun refreshCredentials(callback: AuthCallback) {
        val accessor = try {
            CloudApiClient.getApi()?.getResponseAccessorForListing()?.blockingFirst()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (accessor == null) {
            callback.expiredToken(false)
            return
        }
        BucketConfig.bucketName = accessor.bucketName
        reset()
        var ok = true
        downloadOnce(accessor.accessKeyId, accessor.secretAccessKey, accessor.sessionToken, {}, { ok = false })
        uploadOnce(accessor.accessKeyId, accessor.secretAccessKey, accessor.sessionToken, {}, { ok = false })
        callback.expiredToken(ok)
    }

    /** A one-hour GET link to the object, or null with no client or on error. */
    @JvmStatic
    fun getPresignedUrl(bucket: String, key: String): String? {
        return try {
            val request = GeneratePresignedUrlRequest(bucket, key).apply {
                expiration = Date(System.currentTimeMillis() + 60 * 60 * 1000)
            }
            presignClient?.generatePresignedUrl(request)?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun fetchProfilePicUrl(userId: String): String = fetchProfilePicture(userId)

    /**
     * Uploads the picture as "<user folder>/ProfilePicture/<key>" in bucketName, key being the stored
     * picture's id (replaced in place); with no stored picture the file's own name is used. No client,
     * no upload.
     */
    fun uploadProfilePicture(key: String, bucketName: String, imageUri: Uri, imageFile: File?) {
        val file = imageFile ?: imageUri.path?.let { File(it) } ?: return
        val name = key.takeUnless { it.isEmpty() || it == "null" } ?: file.name
        try {
            s3Client?.putObject(PutObjectRequest(bucketName, "${BucketConfig.userKey}/ProfilePicture/$name", file))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Uploads file as "<bucketBasePath>/ProfilePicture/<displayName>" in the user's bucket. */
    @JvmStatic
    fun uploadProfilePicture(file: File, displayName: String, bucketBasePath: String, mimeType: String?) {
        val request = PutObjectRequest(BucketConfig.bucketName, "$bucketBasePath/ProfilePicture/$displayName", file)
        request.metadata = ObjectMetadata().apply { contentType = mimeType }
        s3Client?.putObject(request)
    }

    /** Deletes a stored file and its thumbnail; the result carries the file key. */
    suspend fun queryOnIo(bucket: String?, fileKey: String?, thumbnailKey: String?): Result<String> =
        withContext(Dispatchers.IO) {
            deleteFilesCoroutine(bucket.toString(), fileKey.toString(), thumbnailKey).map { fileKey.toString() }
        }
}
