package global.cloud.storage.ui.cloud.files

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.DataSource
import files.DownloadRequest
import io.reactivex.disposables.CompositeDisposable
import global.cloud.storage.models.AllFiles
import global.cloud.storage.network.FilesDownloadService
import global.cloud.storage.network.fetch_files.NetworkServiceForFetchFiles
import global.cloud.storage.utils.OneTimeLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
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
    /** The listed files, page by page, as the source loads them. */
    val allFiles: Flow<DownloadRequest>
        get() = if (::source.isInitialized) source.files else emptyFlow()
    private val sources = MutableStateFlow<DataSource?>(null)
    /** The listing of the latest source; each fetchFiles starts a new one. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val listings: Flow<DownloadRequest> = sources.filterNotNull().flatMapLatest { it.files }
    var currentIndex = 0
    private val cancelHolder = CompositeDisposable()
    private val mutableStatus = MutableLiveData<Int>()
    val status: LiveData<Int> = mutableStatus
    val mutableErrors = MutableLiveData<String?>()
    val mutableLoading = MutableLiveData(false)
    val mutableItems = MutableLiveData<List<AllFiles>>()
    val items: LiveData<List<AllFiles>> = mutableItems
    private val mutableEvents = OneTimeLiveData<String>()
    val events: LiveData<String> = mutableEvents
    private val fetchFilesService = retrofit.create(NetworkServiceForFetchFiles::class.java)
    private val downloadService = retrofit.create(FilesDownloadService::class.java)
    private val selectedFiles = ArrayList<AllFiles>()
    val selectedItems: ArrayList<AllFiles> get() = selectedFiles
    /** Every listed file with its selection flag, as select all last set it. */
    val pendingDownloads = ArrayList<AllFiles>()
    /** True while every listed file is selected. */
    var initialized = false
    /** True once a delete has removed at least one of the chosen files. */
    val mutableDeleted = MutableLiveData<Boolean>()
    /**
     * Starts true. The fragment clears it after creating the download folder, so that step happens
     * at most once per view model.
     */
    var needsDirectory = true

    fun cancelPending() {
        // Posted even when nothing is pending, so observers always see the cancellation.
        mutableStatus.value = -1
        // Disposes the pending jobs; the holder stays usable for new ones.
        cancelHolder.clear()
    }

    fun clearDownloads() {
        selectedFiles.clear()
        pendingDownloads.clear()
    }

    fun fetchFiles(fileType: String, userKey: String?) {
        viewModelScope.launch {
            // Loading is set true here and never reset to false in this method.
            mutableLoading.value = true
            source = DataSource(fetchFilesService, fileType, userKey)
            sources.value = source
        }
    }
}
