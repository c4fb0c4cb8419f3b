/*
 * Downloads the files selected in GalleryState from the S3 bucket as a foreground WorkManager job
 * and decrypts each one with AES/CBC into local storage. doWork sets up the notification, loads
 * the file list and total size, starts DownloadFileFetcher and ChunkWriter on the shared companion
 * ioScope, then suspends until HiltApplication.downloadState reports DownloadCompleted.
 * writeDecryptedFile handles one file: it streams and decrypts it, reports progress through
 * downloadState and a notification, increments completedFiles and launches another fetcher run.
 * openObjectStream uses completedFiles as its index, so each fetcher run opens the file after the
 * last one finished.
 */
package global.cloud.storage.work_managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.media.MediaScannerConnection
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.amazonaws.services.s3.model.S3ObjectInputStream
import com.melmemex.cloudsbackup.storagespaceapp.R
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import app.s3upload.S3Uploader
import config.BucketConfig
import extensions.localizedString
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.AllFiles
import global.cloud.storage.models.DataDownloadModel
import global.cloud.storage.models.enums.DownloaderCurrentState
import global.cloud.storage.network.FilesDownloadService
import global.cloud.storage.utils.PreferenceStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import app.gallery.GalleryState
import app.download.chunks.ChunkWriter
import app.download.chunks.DownloadExceptionHandler
import app.download.chunks.DownloadFileFetcher
import app.download.chunks.DownloadStateCollector
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DataDownloadWorker(
    retrofitBuilder: Retrofit,
    private val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(
    context, params
) {

    companion object {
        var workId: UUID? = null // Id of the download work
        /**
         * These scopes are static and are replaced in init each time a worker is constructed, so
         * writeDecryptedFile's cancellation check always looks at the most recently created
         * worker's ioScope.
         */
        var ioScope: CoroutineScope? = null // Downloading scope on the IO thread pool
        var mainScope: CoroutineScope? = null // Scope on the main thread

        /**
         * Each character in the invalid set becomes an underscore, and a name matching a reserved
         * device name gets an underscore prefix: "a:b?.txt" becomes "a_b_.txt" and "con" becomes
         * "_con", while "CON.txt" is unchanged because only the whole name is compared.
         */
        fun sanitizeFileName(fileName: String): String {
            // Invalid characters for filenames across all platforms
            val invalidChars = listOf("/", "\\", "?", "*", "\"", "<", ">", "|", ":", "\u0000")

            val allInvalidChars = invalidChars.joinToString("")

            // Replace all invalid characters with an underscore
            val sanitizedFileName =
                fileName.map { char -> if (allInvalidChars.contains(char)) '_' else char }
                    .joinToString("")

            val reservedWindowsNames = listOf(
                "CON", "PRN", "AUX", "NUL", "COM1", "COM2", "COM3", "COM4", "COM5", "COM6",
                "COM7", "COM8", "COM9", "LPT1", "LPT2", "LPT3", "LPT4", "LPT5", "LPT6",
                "LPT7", "LPT8", "LPT9"
            )
            return if (sanitizedFileName.uppercase() in reservedWindowsNames) {
                // Prefix the file name with an underscore if it's a reserved name
                "_$sanitizedFileName"
            } else {
                sanitizedFileName
            }

        }

        /**
         * Decrypt and write a file to the specified location
         */
        fun writeDecryptedFile(
            worker: DataDownloadWorker,
            inputStream: S3ObjectInputStream?,
            file: File,
            idx: Int,
        ): Unit = with(worker) {
            // A null stream returns before the try, so no file is written and the end-of-batch
            // cleanup in finally is skipped for that call.
            if (inputStream == null) return@with

            // The input stream is only closed once the target folder is ready
            var openedStream: S3ObjectInputStream? = null
            try {
                val parent = file.parentFile
                if (parent != null && !parent.exists()) {
                    parent.mkdirs()
                }
                openedStream = inputStream

                val fileOutput = FileOutputStream(file)
                // Kotlin's toByteArray uses UTF-8, so the key string must encode to 16, 24 or 32
                // bytes and the IV string to 16 bytes; otherwise cipher init throws and the outer
                // catch logs it.
                val ivBytes = iv.toByteArray()
                val keyBytes = secretKey.toByteArray()

                val cipher =
                    Cipher.getInstance("AES/CBC/PKCS5Padding")
                val ckey = SecretKeySpec(keyBytes, "AES")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    ckey,
                    IvParameterSpec(ivBytes)
                )

                // CipherOutputStream decrypts as bytes are written and removes the PKCS5 padding
                // only on close, so the final plaintext block reaches the file when use closes the
                // stream.
                CipherOutputStream(fileOutput, cipher).use { output ->
                    val buffer = ByteArray(4 * 1024 * 1024) // 4MB buffer

                    try {
                        var len: Int

                        while ((inputStream.read(buffer).also { len = it }) != -1) {

                            // Check if the coroutineScope is cancelled and exit if it is
                            if (ioScope?.isActive != true) {
                                return@with
                            }

                            output.write(buffer, 0, len)

                            worker.apply {
                                downloadedBytes += len
                                // Progress covers the whole batch, not this file. With totalBytes
                                // 12,000,000 and downloadedBytes 3,000,000 it is 25, and it is
                                // held at 100 whenever downloadedBytes exceeds totalBytes.
                                progress = (100 * downloadedBytes / totalBytes).toInt()
                                if (progress > 100) {
                                    progress = 100
                                }
                                HiltApplication.downloadState.tryEmit(
                                    DataDownloadModel(
                                        status = DownloaderCurrentState.Downloading,
                                        fileName = file.name,
                                        totalPercent = progress,
                                        fileNumber = (idx + 1).toString()
                                    )
                                )
                                // The status shows a one-based position, so index 2 of 5 files
                                // gives "3/5".
                                showProgressNotification(
                                    progress = progress,
                                    file = file,
                                    progressStatus = "${idx + 1}/${files.size}"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached after a full or a failed read, so a failed file moves on to the
                    // next one; a cancelled file returns above and never starts another fetcher run.
                    completedFiles += 1
                    ioScope?.launch(worker.exceptionHandler) { DownloadFileFetcher(worker) }
                    // Scanning registers the finished file with the media store; no MIME types or
                    // completion callback are passed.
                    MediaScannerConnection.scanFile(
                        worker.context.applicationContext,
                        arrayOf(file.path),
                        null,
                        null,
                    )

                    output.flush()
                }
            } catch (e: Exception) {
                // Failures before the copy starts, such as opening the file or setting up the
                // cipher, are only logged and skip both the completedFiles increment and the next
                // fetcher launch.
                e.printStackTrace()
            } finally {
                // Once the last file is done, failed or cancelled, clear the notifications
                if (idx == files.size - 1) {
                    // Id 1 is the foreground notification from doWork and id 0 is the progress
                    // notification. The DownloadCompleted state emitted next ends doWork's
                    // collection.
                    notificationManager.cancel(1)
                    notificationManager.cancel(0)
                    HiltApplication.downloadState.tryEmit(
                        DataDownloadModel(
                            status = DownloaderCurrentState.DownloadCompleted,
                            fileName = "",
                            totalPercent = -1,
                            fileNumber = (idx + 1).toString()
                        )
                    )
                }
                openedStream?.close()
            }
        }
    }

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Update the notification
    private var notificationBuilder: NotificationCompat.Builder? = null

    private val notificationTag = "download_notification_tag"
    private val channelTag = "download_channel_tag"
    private val downloadService = retrofitBuilder.create(FilesDownloadService::class.java)

    /**
     * Each element has the same (stream, target file, index) shape as writeDecryptedFile's
     * parameters; with capacity 2, a third send suspends until one element is received.
     */
    val downloadChannel: Channel<Triple<S3ObjectInputStream, File, Int>> = Channel(2)

    private val preferenceStore by lazy {
        PreferenceStore(applicationContext.getSharedPreferences("Cloud_Storage", Context.MODE_PRIVATE))
    }

    /**
     * doWork must set files and totalBytes before starting the fetcher and writer, because
     * openObjectStream and writeDecryptedFile read them. completedFiles also serves as the index
     * of the next file to open.
     */
    var files = listOf<AllFiles>()
    var iv = ""
    var secretKey = ""
    private var totalBytes = 0L
    var downloadedBytes = 0L
    private var progress = 0
    var completedFiles = 0

    val exceptionHandler = DownloadExceptionHandler(CoroutineExceptionHandler)

    init {
        ioScope = CoroutineScope(Dispatchers.IO)
        mainScope = CoroutineScope(Dispatchers.Main)
    }

    override suspend fun doWork(): Result {
        val notificationChannel =
            NotificationChannel(notificationTag, channelTag, NotificationManager.IMPORTANCE_LOW)

        notificationChannel.description = "Channel for data download notifications"
        notificationManager.createNotificationChannel(notificationChannel)

        if (notificationBuilder == null) {
            notificationBuilder = NotificationCompat.Builder(context.applicationContext, notificationTag)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
        }

        // On API 34 and later a foreground service needs a declared type, so SPECIAL_USE is passed
        // there; earlier versions pass 0.
        val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On a fresh worker notificationBuilder holds the initial builder created above.
            notificationBuilder?.let {
                ForegroundInfo(
                    1,
                    it.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            }
        } else notificationBuilder?.let {
            ForegroundInfo(
                1,
                it.build(),
                0
            )
        }

        foregroundInfo?.let { setForegroundAsync(it) }

        // The cast checks only that emptyItems is a List; each element's type is checked when it
        // is used as AllFiles.
        files = GalleryState.emptyItems as List<AllFiles>
        totalBytes = GalleryState.totalSelectedSize

        ioScope?.launch(exceptionHandler) { DownloadFileFetcher(this@DataDownloadWorker) }

        ioScope?.launch(exceptionHandler) { ChunkWriter(this@DataDownloadWorker) }

        // takeWhile stops at the first DownloadCompleted state without passing it on, and
        // collectLatest cancels a DownloadStateCollector call that is still running when a newer
        // state arrives.
        HiltApplication.downloadState.takeWhile { it.status != DownloaderCurrentState.DownloadCompleted }
            .collectLatest(DownloadStateCollector())

        // Success depends on the newest value in the replay cache, so the completion state must
        // still be the last one it holds.
        return if (HiltApplication.downloadState.replayCache.last().status == DownloaderCurrentState.DownloadCompleted) {
            Result.success()
        } else {
            Result.failure()
        }
    }


    // Opens the S3 object of the file at the current index
    fun openObjectStream(): S3ObjectInputStream =
        S3Uploader.presignClient!!.getObject(BucketConfig.bucketName, files[completedFiles].ImageId).objectContent

    // Updates the notification with the current download progress
    fun showProgressNotification(
        progress: Int,
        file: File,
        progressStatus: String,
    ) {
        // The value stored under the "bn" key selects the title's locale, and English is used when
        // nothing is stored.
        val locale = (preferenceStore.getRawValue("bn") as String?) ?: "en"
        val id = notificationTag
        // Each update builds a new builder and stores it in notificationBuilder, so the field
        // always holds the latest progress notification.
        val builder = NotificationCompat.Builder(context.applicationContext, id)
        notificationBuilder = builder

        // Update the content text to reflect the current download status
        builder.setContentTitle("${localizedString(context, Locale(locale), R.string.downloading)} $progress%")
        val style = NotificationCompat.BigTextStyle()
        style.bigText(file.name)
        builder.setStyle(style)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setProgress(100, progress, false)
        builder.setContentText(progressStatus)
        builder.setOngoing(true)

        // Post the updated notification
        notificationManager.notify(0, notificationBuilder?.build())
    }
}
