/*
 * Uploads the files selected in GalleryState as a foreground WorkManager job. doWork builds an
 * ongoing notification that opens MainActivity and creates an UploadManager with the user's token
 * and bucket path. It loads the manager with the deduplicated selection, date name and total size,
 * then launches four cooperating coroutines on a fresh IO scope: the upload loop, a channel
 * drainer, a file URL processor and a retry loop. The worker suspends until UploadStateCollector
 * accepts a transferState value, then reports success only if transferState shows UploadCompleted.
 */
package global.cloud.storage.work_managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melmemex.cloudsbackup.storagespaceapp.R
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.enums.UploaderCurrentState
import global.cloud.storage.ui.main.MainActivity
import global.cloud.storage.utils.AppConstants
import global.cloud.storage.utils.ChannelDrainer
import global.cloud.storage.utils.FileUrlProcessor
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.utils.UploadFilesCoroutine
import global.cloud.storage.utils.UploadManager
import global.cloud.storage.utils.UploadRetryLoop
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.gallery.GalleryState
import app.download.chunks.UploadProgressCallback
import app.download.chunks.UploadStateCollector
import java.util.UUID
import userprefs.UserDataStoreRepository
import userprefs.UserPreferences

class DataUploadWorker(
    private val context: Context,
    parameters: WorkerParameters,
    private val userDataStoreRepository: UserDataStoreRepository,
) : CoroutineWorker(
    context, parameters
) {

    companion object {
        /**
         * These are static fields, exposed to Java without getters; uploadManager and
         * notificationId are overwritten on each doWork run.
         */
        @JvmField
        var workId: UUID? = null      // Id of the upload work
        @JvmField
        var uploadManager: UploadManager? = null
        @JvmField
        var notificationId = 0
    }

    // For notification foreground service
    @JvmField
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationTag = "upload_notification_tag"
    private val channelTag = "upload_channel_tag"

    // Update the notification
    var notificationBuilder: NotificationCompat.Builder? = null
    private var pendingIntent: PendingIntent? = null
    private val preferenceStore by lazy { PreferenceStore(applicationContext.getSharedPreferences("Cloud_Storage", 0)) }

    override suspend fun doWork(): Result {
        // For notification foreground service
        pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = NotificationCompat.Builder(applicationContext, notificationTag)
        builder.setContentTitle("Uploading Data")
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setProgress(100, 0, false)
        builder.setOngoing(true)
        notificationBuilder = builder

        val notificationChannel =
            NotificationChannel(notificationTag, channelTag, NotificationManager.IMPORTANCE_LOW)

        notificationChannel.description = "Channel for data receive notifications"

        notificationManager.createNotificationChannel(notificationChannel)

        // From API 34 a foreground service must declare a type, so SPECIAL_USE is given there and
        // 0 on older versions.
        val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            notificationBuilder?.let {
                ForegroundInfo(
                    1,
                    it.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                )
            }
        } else {
            notificationBuilder?.let {
                ForegroundInfo(
                    1,
                    it.build(),
                    0
                )
            }
        }

        if (foregroundInfo != null) {
            // Records the foreground notification id, which is 1, in the companion object.
            notificationId = foregroundInfo.notificationId
            setForegroundAsync(foregroundInfo)
        }

        // Requires applicationContext to be a HiltApplication and userDataStoreRepository to be a
        // UserPreferences; otherwise the cast throws and doWork fails.
        val manager =
            UploadManager(
                applicationContext as HiltApplication,
                preferenceStore,
                (userDataStoreRepository as UserPreferences).getToken(),
                userDataStoreRepository.getBucketBasePath()
            )
        uploadManager = manager

        // Get the files that have been selected for uploading
        val files = (GalleryState.imageItems + GalleryState.fileItems +
                GalleryState.audioItems + GalleryState.videoItems +
                GalleryState.contactEntries).toHashSet()
        val dateName = AppConstants.currentDateName
        val totalBytes = GalleryState.totalSelectedBytes()

        val progressCallback = UploadProgressCallback(this)
        // The Ref boxes are shared mutable holders, so coroutines given the same box see each
        // other's writes; -1 means no index yet. retryFlag is shared by UploadFilesCoroutine and
        // UploadRetryLoop.
        val retryIndex = Ref.IntRef()
        retryIndex.element = -1

        // Start the upload jobs on a fresh IO scope
        manager.scope = CoroutineScope(Dispatchers.IO)
        manager.currentJob = progressCallback
        manager.pendingFiles = files
        manager.dateName = dateName
        manager.cancelled = false
        manager.totalBytes = totalBytes

        val uploadedIndex = Ref.IntRef()
        uploadedIndex.element = -1
        val retryFlag = Ref.BooleanRef()
        val handler = manager.exceptionHandler
        // The scope is backed by a plain Job, so an uncaught failure in one coroutine goes to the
        // shared handler and cancels the other three.
        manager.scope?.launch(handler) { UploadFilesCoroutine(manager, uploadedIndex, files, retryFlag, progressCallback).invoke() }
        manager.scope?.launch(handler, block = ChannelDrainer(manager))
        val processedIndex = Ref.IntRef()
        processedIndex.element = -1
        manager.scope?.launch(handler, block = FileUrlProcessor(manager, files, processedIndex))
        manager.scope?.launch(
            handler,
            block = UploadRetryLoop(manager, retryIndex, files, retryFlag, progressCallback)
        )

        val stateCollector = UploadStateCollector(this)
        // first suspends until stateCollector returns true, and it invokes the collector on every
        // state up to that point.
        HiltApplication.transferState.first { stateCollector(it) }

        // transferState is read again here, and the worker succeeds only if that value has status
        // UploadCompleted.
        return if (HiltApplication.transferState.first().status == UploaderCurrentState.UploadCompleted) {
            ListenableWorker.Result.success(Data.EMPTY)
        } else {
            Result.failure()
        }
    }
}
