/*
 * Application class that Hilt generates components for; it supplies WorkManager's configuration,
 * owns an app-wide IO coroutine scope and holds process-wide state in its companion object. On
 * creation it starts loading user data in the background and sets up the AWS transfer library's
 * network-loss handler. Under critical memory pressure it wipes the cache directory.
 */
package global.cloud.storage

import android.content.ComponentCallbacks2
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import dagger.hilt.android.HiltAndroidApp
import global.cloud.storage.models.DataDownloadModel
import global.cloud.storage.models.DataTransferringModel
import global.cloud.storage.models.enums.DownloaderCurrentState
import global.cloud.storage.models.enums.UploaderCurrentState
import app.di2.HiltBaseApplication
import app.di2.UserDataLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.hilt.work.HiltWorkerFactory
import androidx.navigation.NavController
import androidx.work.Configuration
import app.di2.SingletonComponentImpl
import global.cloud.storage.network.interceptors.NetworkAuthInterceptor
import userprefs.UserDataStoreRepository

@HiltAndroidApp
class HiltApplication : HiltBaseApplication(), Configuration.Provider {
    var dependencies: SingletonComponentImpl? = null
    /**
     * Must be assigned before WorkManager first reads workManagerConfiguration, or the getter
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: HiltWorkerFactory
    lateinit var userDataStoreRepository: UserDataStoreRepository

    // WorkManager is initialised on demand from this configuration (no startup provider runs).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope and its other
     * work.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The upload and download fields are typed as shared flows but hold state flows, so they keep
     * their latest value, replay it to new collectors and start from an initial state with zeros
     * and empty strings.
     */
    companion object{
        var appComponent : NetworkAuthInterceptor?= null
        @JvmField var navController: NavController? = null
        //upload
        @JvmField var transferState: MutableSharedFlow<DataTransferringModel> = MutableStateFlow(DataTransferringModel(UploaderCurrentState.InitialState, 0,0, ""))

        //download
        @JvmField var downloadState: MutableSharedFlow<DataDownloadModel> = MutableStateFlow(DataDownloadModel(DownloaderCurrentState.InitialState, "", 0, ""))
    }
    override fun onCreate() {
        super.onCreate()
        // The load runs on the IO scope, so onCreate returns before user data is ready.
        appScope.launch {
            UserDataLoader(this@HiltApplication).loadUserData()
        }

        // Called for its side effect of creating the handler's singleton; the returned instance is
        // not kept.
        TransferNetworkLossHandler.getInstance(applicationContext)


    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Matches TRIM_MEMORY_RUNNING_CRITICAL and every higher level, such as background or
        // complete.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            try {
                // deleteRecursively also removes the cache directory itself; failures such as
                // security errors are logged and ignored.
                cacheDir?.let { it.deleteRecursively() }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
