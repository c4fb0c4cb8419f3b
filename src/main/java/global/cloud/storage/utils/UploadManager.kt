/*
 * Holds the shared state of one upload session: the coroutine scope, rendezvous channels, per-part
 * byte counts, total size and last reported percent. UploadFilesCoroutine and the transfer
 * listeners read and write this state. Companion helpers build thumbnails per file type, turn
 * bitmaps into PNG bytes and publish progress into HiltApplication.transferState. encryptToStorage
 * writes an AES/CBC copy of a file under the app's external files directory. reset clears all
 * session state, cancels the scope and deletes that directory, so lastPercent starts from zero
 * again; totalBytes must be set before progress is published.
 */
package global.cloud.storage.utils

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Environment
import android.os.StatFs
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.DataTransferringModel
import global.cloud.storage.models.GenerateUrlsRequest
import global.cloud.storage.models.enums.UploaderCurrentState
import global.cloud.storage.network.S3UploadService
import helpers.loadPlaceholder
import helpers.rotateBitmap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.download.chunks.UploadProgressCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Handles file uploads, thumbnails and local encrypted copies.
 */
class UploadManager(
    hiltApplication: HiltApplication,
    prefsUtils: PreferenceStore,
    key: String,
    val tag: String
) {

    val application: Application = hiltApplication
    /**
     * reset swaps in a new set rather than clearing this one, so code holding the old reference
     * keeps the old contents.
     */
    var pendingFiles = HashSet<Any?>()

    // Job Informations
    var statusText: String = ""
    /**
     * publishProgress emits nothing while this is null, and reset sets it back to null.
     */
    var currentJob: UploadProgressCallback? = null
    var currentFile: String? = null
    var uploadId: String? = null
    var currentKey: String? = null
    /**
     * Divisor for the percentage in publishProgress; while it is 0 the division throws, and that
     * exception is caught there.
     */
    var totalBytes = 0L
    var sessionId: String? = null
    /**
     * Sent as text in every progress emission, and reset sets it back to 0.
     */
    @JvmField
    var activeCount = 0
    /**
     * Highest percent published so far; publishProgress never lowers it within a session.
     */
    var lastPercent = 0

    /**
     * UploadFilesCoroutine uploads only while this scope is active. reset cancels the scope but
     * keeps the reference, so uploads stay blocked until a new scope is assigned.
     */
    var scope: CoroutineScope? = null
    /**
     * Rendezvous channels have no buffer, so each sender suspends until a receiver takes the
     * element.
     */
    val uploadChannel = Channel<Any>(Channel.RENDEZVOUS)
    val resultChannel = Channel<Any?>(Channel.RENDEZVOUS)

    /**
     * Once this is true, publishProgress returns without emitting; reset sets it back to false.
     */
    @JvmField
    var cancelled = false

    /** Date of the encryption key in use, sent with each file as its keyCreationDate. */
    var dateName = ""

    /**
     * UploadFilesCoroutine consumes this channel and cancels it when its loop ends; a pair whose
     * file is null is skipped there.
     */
    val requestChannel = Channel<Pair<GenerateUrlsRequest?, File?>>(Channel.RENDEZVOUS)

    init {
        // create nm at init time
        val nm = hiltApplication.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    // Setup the progress variables
    var progressByPart = ConcurrentHashMap<String, Long>()

    val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    // Upload Files Functionality
    val uploadService: S3UploadService

    companion object {
        /**
         * Type matching ignores case, so "file_video" takes the video branch, and an unknown type
         * returns null. Image and video thumbnails are 350x350 and fall back to a placeholder
         * drawable when the file is missing or nothing could be decoded. Audio, document and
         * contact types always get a placeholder, except that an empty path gives null.
         */
        fun createThumbnail(manager: UploadManager, fileType: String, filePath: String): Bitmap? {
            val thumbnailWidth = 350 // Change as per your requirement
            val thumbnailHeight = 350 // Change as per your requirement
            var thumb: Bitmap?
            return if (fileType.lowercase(Locale.ROOT) == "FILE_IMAGE".lowercase(Locale.ROOT)) {
                // A missing or empty path returns the placeholder before any decoding is tried.
                if (filePath.isEmpty() || File(filePath).exists().not()) {
                    return loadPlaceholder(manager.application, R.drawable.image_placeholder)
                }
                // Only NullPointerException is caught, for example from the !! below when no
                // thumbnail was produced; any other exception reaches the caller.
                thumb = try {
                    //File opening
                    val source = BitmapFactory.decodeFile(filePath)
                    //Get the right orientation
                    val ei = ExifInterface(filePath)
                    val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    //Create thumbnail
                    var rotatedBitmap: Bitmap? = null
                    // The 350x350 crop is rotated rather than the full decoded bitmap, so rotation
                    // only ever handles a small image.
                    rotatedBitmap = ThumbnailUtils.extractThumbnail(
                        source,
                        thumbnailWidth,
                        thumbnailHeight
                    )

                    //Rotate thumbnail
                    when (orientation) {
                        // Only the three quarter-turn EXIF orientations are applied; flipped or
                        // transposed values leave the thumbnail as it was decoded.
                        ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap =
                            rotateBitmap(rotatedBitmap!!, 90)
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap =
                            rotateBitmap(rotatedBitmap!!, 180)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap =
                            rotateBitmap(rotatedBitmap!!, 270)
                        ExifInterface.ORIENTATION_NORMAL -> {}
                        else -> {}
                    }
                    rotatedBitmap
                } catch (e: NullPointerException) {
                    null
                }
                if (thumb != null) {
                    thumb
                } else {
                    loadPlaceholder(manager.application, R.drawable.image_placeholder)
                }
            } else if (fileType.lowercase(Locale.ROOT) == "FILE_VIDEO".lowercase(Locale.ROOT)) {
                if (File(filePath).exists().not()) {
                    return loadPlaceholder(manager.application, R.drawable.video_placeholder)
                }
                // The retriever is released in finally whether or not a frame was read, and a
                // failing release is only logged.
                val mediaMetadataRetriever = MediaMetadataRetriever()
                thumb = null
                try {
                    mediaMetadataRetriever.setDataSource(filePath)
                    // Takes the sync frame nearest to time 0 and stretches it to 350x350 without
                    // filtering, ignoring its aspect ratio.
                    val frame = mediaMetadataRetriever.getFrameAtTime(
                        0,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                    if (frame != null) {
                        thumb = Bitmap.createScaledBitmap(
                            frame,
                            thumbnailWidth,
                            thumbnailHeight,
                            false
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } finally {
                    try {
                        mediaMetadataRetriever.release()
                    } catch (e: RuntimeException) {
                        // Ignore failures while cleaning up.
                        e.printStackTrace()
                    }
                }
                if (thumb != null) {
                    thumb
                } else {
                    loadPlaceholder(manager.application, R.drawable.video_placeholder)
                }
            } else if (fileType.lowercase(Locale.ROOT) == "FILE_AUDIO".lowercase(Locale.ROOT)) {
                // Audio, document and contact types never open the file; they only check that the
                // path is not empty.
                thumb = if (filePath.isEmpty()) {
                    null
                } else {
                    loadPlaceholder(manager.application, R.drawable.audio_thumbnail_placeholder)
                }
                thumb
            }  else if (fileType.lowercase(Locale.ROOT) == "FILE_FILE".lowercase(Locale.ROOT)) {
                thumb = if (filePath.isEmpty()) {
                    null
                } else {
                    loadPlaceholder(manager.application, R.drawable.document_thumbnail_placeholder)
                }
                thumb
            } else if (fileType.lowercase(Locale.ROOT) == "FILE_CONTACTS".lowercase(Locale.ROOT)) {
                thumb = if (filePath.isEmpty()) {
                    null
                } else {
                    loadPlaceholder(manager.application, R.drawable.contact_placeholder)
                }
                thumb
            } else null
        }

        /**
         * PNG is lossless, so the quality value of 100 has no effect, and a null bitmap gives an
         * empty array.
         */
        fun bitmapToByteArray(manager: UploadManager, bitmap: Bitmap?): ByteArray {
            val stream = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            return stream.toByteArray()
        }

        /** Recomputes the upload percentage and emits it to the transfer state. */
        @JvmStatic
        fun publishProgress(manager: UploadManager) {
            // Sums the bytes reported for each part. For example, parts of 300 and 200 with
            // totalBytes 1000 give 50, and any result above 100 is capped at 100. The
            // ArithmeticException catch covers totalBytes of 0.
            try {
                var uploaded = 0L

                for (v in manager.progressByPart.values) {
                    uploaded += v
                }

                var percent = (uploaded * 100L) / manager.totalBytes
                if (percent > 100L) { percent = 100L }

                // Cancellation is checked after the arithmetic, so a total of zero still throws
                // before this return.
                if (manager.cancelled) return

                val job = manager.currentJob ?: return
                var last = manager.lastPercent
                // lastPercent only moves up: if it is 60 and the parts now add up to 55, 60 is
                // emitted again.
                if (percent >= last) {
                    manager.lastPercent = percent.toInt()
                    last = manager.lastPercent
                }

                manager.pendingFiles.size

                // Nothing is emitted once the worker is stopped; tryEmit replaces the state flow's
                // value without suspending.
                if (!job.worker.isStopped) {
                    HiltApplication.transferState.tryEmit(
                        DataTransferringModel(
                            UploaderCurrentState.Uploading,
                            uploaded,
                            last,
                            manager.activeCount.toString()
                        )
                    )
                }
            } catch (ex: java.lang.ArithmeticException) {
                ex.printStackTrace()
            }
        }
    }

    init {
        // This init runs after the property initializers declared above it and assigns
        // uploadService. It uses a default OkHttp client with Gson for JSON conversion.
        val retrofit = Retrofit.Builder()
            .baseUrl(global.cloud.storage.network.Endpoint.url("https://dummybaseurl.com"))
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        uploadService = retrofit.create(S3UploadService::class.java)

    }

    /**
     * The progress map and pending set are replaced rather than cleared, and transferState is set
     * to a new flow in its initial state. Collectors of the previous flow therefore receive no
     * further values from later sessions.
     */
    fun reset() {
        this.progressByPart = ConcurrentHashMap()
        this.cancelled = false
        scope?.cancel()
        currentJob = null
        pendingFiles = HashSet()
        currentFile = null
        uploadId = null
        currentKey = null
        statusText = ""
        totalBytes = 0L
        lastPercent = 0
        activeCount = 0
        HiltApplication.transferState = MutableStateFlow(
            DataTransferringModel(
                UploaderCurrentState.InitialState,
                0L,
                0,
                ""
            )
        )
        // Deletes the whole "Cloud Storage" tree that encryptToStorage writes into, and failures
        // are only logged.
        try {
            File(
                application.getExternalFilesDir(null)
                    .toString() + File.separator + "Cloud Storage"
            ).deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites any earlier file for the same date and tag, and write errors reach the caller.
     */
    fun saveThumbnailToCache(keyCreationDate: String, bytes: ByteArray, tag: String): File {
        val file = File(application.cacheDir, "$keyCreationDate-$tag.jpg")
        FileOutputStream(file).use {
            it.write(bytes)
            it.flush()
        }
        return file
    }

    fun encryptToStorage(
        targetName: String,
        fileName: String,
        path: String,
    ): File {
        // The output goes to the external files dir, then "Cloud Storage", then fileName as a
        // folder, with targetName as the file inside it. With an empty path nothing is written,
        // but the File for that location is still returned.
        val sb = StringBuilder()
        sb.append(application.getExternalFilesDir(null))
        sb.append(File.separator)
        sb.append("Cloud Storage")
        sb.append(File.separator)
        sb.append(fileName)
        sb.append(File.separator)
        val dateInFormatted = sb.toString()
        val dir = File(dateInFormatted)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        if (path.isNotEmpty()) {
            val fis = FileInputStream(path)
            val outputFile = File(dir, targetName)
            // Key and IV are the UTF-8 bytes of these strings. AES needs a key of 16, 24 or 32
            // bytes and CBC needs a 16-byte IV; otherwise init throws, and that error is rethrown
            // below as IOException.
            val key = AppConstants.currentSpaceName
            val iv = AppConstants.currentIvKeyName
            val outputStream = FileOutputStream(outputFile)
            try {
                val ivspec = IvParameterSpec(
                    iv.toByteArray(
                        Charset.forName("UTF-8")
                    )
                )

                val keyspec =
                    SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "AES")

                val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
                c.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)

                // Closing the CipherOutputStream at the end of use writes the final padded block.
                // PKCS5 always adds 1 to 16 bytes, so a 100-byte input becomes 112 bytes and a
                // 16-byte input becomes 32.
                CipherOutputStream(outputStream, c).use { cos ->
                    val buffer = ByteArray(4194304) // reuse buffer

                    // Reads in 4 MiB chunks and checks free space on external storage before each
                    // chunk is written.
                    while (true) {
                        val read = fis.read(buffer)
                        if (read <= 0) break // end of stream

                        val available = StatFs(
                            Environment.getExternalStorageDirectory().path
                        ).availableBytes

                        // Avoid writing if free bytes <= bytes to write
                        if (available <= read) {
                            // When this is thrown, use still closes the cipher stream and finally
                            // still closes both files.
                            throw IOException("Not enough free space to store $targetName")
                        }

                        cos.write(buffer, 0, read)
                    }
                }

            } catch (e: InvalidAlgorithmParameterException) {
                // Cipher setup errors are turned into IOException, so callers deal with a single
                // exception type.
                e.printStackTrace()
                throw IOException(e)
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
                throw IOException(e)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                throw IOException(e)
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
                throw IOException(e)
            } finally {
                // On the normal path outputStream was already closed through the cipher stream; a
                // second close of a FileOutputStream does nothing.
                outputStream.close()
                fis.close()
            }
        }
        // The target path is rebuilt from the directory and returned whether or not anything was
        // written.
        val f = try {
            File(dir.absolutePath + File.separator + targetName)
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        }
        return f ?: File("")
    }
}
