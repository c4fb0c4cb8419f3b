package global.cloud.storage.ui.cloud.files

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import cancellation.CancelHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import data.DataSource
import global.cloud.storage.models.AllFiles
import global.cloud.storage.network.FilesDownloadService
import global.cloud.storage.network.fetch_files.NetworkServiceForFetchFiles
import global.cloud.storage.utils.OneTimeLiveData
import javax.inject.Inject
import jobs.CancellableJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import userprefs.UserDataStoreRepository
import retrofit2.Retrofit

/**
 * Holds the data source, the loading, error and item state, and the pending-job cancellation for
 * the cloud files screen.
 */
@HiltViewModel
class CloudFilesViewModel @Inject constructor(
    application: Application,
    retrofit: Retrofit,
    private val userDataStoreRepository: UserDataStoreRepository
) : BaseViewModel() {
    private var isFetching = false
    lateinit var source: DataSource
    private var filesFlow: Flow<*>? = null
    var currentIndex = 0
    private val cancelHolder = CancelHolder(0)
    private val mutableStatus = MutableLiveData<Int>()
    val status: LiveData<Int> = mutableStatus
    val mutableErrors = MutableLiveData<String?>()
    val mutableLoading = MutableLiveData(false)
    private val mutableItems = MutableLiveData<List<AllFiles>>()
    val items: LiveData<List<AllFiles>> = mutableItems
    private val mutableEvents = OneTimeLiveData<String>()
    val events: LiveData<String> = mutableEvents
    private val fetchFilesService = retrofit.create(NetworkServiceForFetchFiles::class.java)
    private val downloadService = retrofit.create(FilesDownloadService::class.java)
    private val selectedFiles = ArrayList<AllFiles>()
    /**
     * Starts true. The fragment clears it after creating the download folder, so that step happens
     * at most once per view model.
     */
    var needsDirectory = true

    fun cancelPending() {
        // Posted even when nothing is pending, so observers always see the cancellation.
        mutableStatus.value = -1
        val holder = cancelHolder
        if (!holder.isCancelled) {
            // Detach the pending jobs under the lock, cancel them outside of it
            val jobs = synchronized(holder) {
                // Checked again under the lock because another caller may have cancelled between
                // the first check and acquiring it.
                if (holder.isCancelled) {
                    return
                }
                // Clearing resources means a second caller finds nothing left to cancel.
                val pending = holder.resources as CancellableJob?
                holder.resources = null
                pending
            }
            CancelHolder.cancelAll(jobs)
        }
    }

    fun fetchFiles(fileType: String, userKey: String?) {
        viewModelScope.launch {
            // Loading is set true here and never reset to false in this method.
            mutableLoading.value = true
            source = DataSource(fetchFilesService, fileType, userKey)
        }
    }
}
