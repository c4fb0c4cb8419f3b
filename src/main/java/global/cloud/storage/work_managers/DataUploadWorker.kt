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
import f0.h0_2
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
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import selection.SelectionStore
import app.download.chunks.UploadProgressCallback
import app.download.chunks.UploadStateCollector
import java.util.UUID
import userprefs.UserDataStoreRepository
import userprefs.UserPreferences
import v2.k_2
import v2.m_2
import v2.q_2
import v2.s_2
import v2.t_2

class DataUploadWorker(
    private val context: Context,
    parameters: WorkerParameters,
    private val userDataStoreRepository: UserDataStoreRepository,
) : CoroutineWorker(
    context, parameters
) {

    companion object {
        var workId: UUID? = null      // Id of the upload work
        var uploadManager: UploadManager? = null
        /**
         * Set only when foreground info was built; otherwise it keeps its previous value, starting
         * at 0.
         */
        var notificationId = 0
    }

    // For notification foreground service
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationTag = "upload_notification_tag"
    private val channelTag = "upload_channel_tag"

    // Update the notification
    private var notificationBuilder: h0_2? = null
    private var pendingIntent: PendingIntent? = null
    private val preferenceStore by lazy { PreferenceStore(applicationContext) }

    override suspend fun doWork(): t_2 {
        // For notification foreground service
        pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = h0_2(applicationContext, notificationTag)
        builder.c("Uploading Data")
        builder.g = pendingIntent
        builder.v.icon = R.mipmap.ic_launcher
        builder.m = 100
        builder.n = 0
        builder.o = false
        builder.d(2, true)
        // Assigned before the foreground info is built, so unlike the download worker it is never
        // null there.
        notificationBuilder = builder

        val notificationChannel =
            NotificationChannel(notificationTag, channelTag, NotificationManager.IMPORTANCE_LOW)

        notificationChannel.description = "Channel for data receive notifications"

        notificationManager.createNotificationChannel(notificationChannel)

        // From Android 14 a foreground service must declare a type; older versions pass 0.
        val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            notificationBuilder?.let {
                m_2(
                    1,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                    it.a(),
                )
            }
        } else {
            notificationBuilder?.let {
                m_2(
                    1,
                    0,
                    it.a()
                )
            }
        }

        if (foregroundInfo != null) {
            notificationId = foregroundInfo.a
            setForegroundAsync(foregroundInfo)
        }

        val manager =
            UploadManager(
                context = applicationContext as HiltApplication,
                preferenceStore = preferenceStore,
                token = (userDataStoreRepository as UserPreferences).token,
                bucketBasePath = userDataStoreRepository.bucketBasePath
            )
        uploadManager = manager

        // Get the files that have been selected for uploading
        val files = (SelectionStore.imageItems + SelectionStore.fileItems +
                SelectionStore.audioItems + SelectionStore.videoItems +
                SelectionStore.contactEntries).toHashSet()
        val dateName = AppConstants.currentDateName
        val totalBytes = SelectionStore.totalSelectedBytes()

        val progressCallback = UploadProgressCallback(this)
        val retryIndex = Ref.IntRef()
        retryIndex.element = -1

        // Start the upload jobs on a fresh IO scope
        manager.uploadScope = CoroutineScope(Dispatchers.IO)
        manager.uploadCallback = progressCallback
        manager.selectedFiles = files
        manager.dateName = dateName
        // Reset before any job starts so a flag left by an earlier run does not stop this one.
        manager.isCancelled = false
        manager.totalBytes = totalBytes

        // Starts at 0, unlike the two indices set to -1.
        val uploadedIndex = Ref.IntRef()
        val retryFlag = p_2()
        val handler = manager.exceptionHandler
        // The four jobs run concurrently on the same scope and share one exception handler.
        manager.uploadScope?.launch(handler, block = UploadFilesCoroutine(manager, files, uploadedIndex))
        manager.uploadScope?.launch(handler, block = ChannelDrainer(manager))
        val processedIndex = Ref.IntRef()
        processedIndex.element = -1
        manager.uploadScope?.launch(handler, block = FileUrlProcessor(manager, files, processedIndex))
        manager.uploadScope?.launch(
            handler,
            block = UploadRetryLoop(manager, retryIndex, files, retryFlag, progressCallback)
        )

        HiltApplication.transferState.collectLatest(UploadStateCollector(this))

        // Success only if the last emitted state is UploadCompleted.
        return if (HiltApplication.transferState.last().status == UploaderCurrentState.UploadCompleted) {
            s_2(k_2.c)
        } else {
            q_2()
        }
    }
}
