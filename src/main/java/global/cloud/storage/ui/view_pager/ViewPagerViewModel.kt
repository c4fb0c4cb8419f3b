package global.cloud.storage.ui.view_pager

import android.app.Application
import android.database.ContentObserver
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.gallery.GalleryState
import app.pager.CheckSessionContinuation
import app.pager.ContactsQueryTask
import app.pager.ContactsSyncTask
import app.pager.InitViewModelContinuation
import app.ui.listeners.Contact
import global.cloud.storage.models.DataTransferringModel
import global.cloud.storage.models.enums.UploaderCurrentState
import global.cloud.storage.utils.PreferenceStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ContactItem
import model.DocumentItem
import retrofit2.Retrofit
import userprefs.UserDataStoreRepository

/**
 * Activity-scoped state of the backup picker, shared by the pager, its five tabs and the transfer
 * screen. Per tab: the folders listed, the selected folders (snapshot), the selected entries (ids)
 * and the selected (entry, size) pairs (ids snapshot). The fields keep the names the tabs use:
 * contacts* for photos, videos* for audio, images* for videos, audios* for documents.
 */
class ViewPagerViewModel(
    @JvmField val application: Application,
    @JvmField val retrofit: Retrofit,
    @JvmField val prefsUtils: PreferenceStore,
    @JvmField val userDataStoreRepository: UserDataStoreRepository
) : BaseViewModel() {

    companion object {
        @JvmField
        val CONTACTS_CONTENT_URI: Uri = ContactsContract.Contacts.CONTENT_URI

        @JvmField
        val PHONE_CONTENT_URI: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    }

    @JvmField var contactsList = ArrayList<DocumentItem>()
    @JvmField var videosList = ArrayList<DocumentItem>()
    @JvmField var imagesList = ArrayList<DocumentItem>()
    @JvmField var audiosList = ArrayList<DocumentItem>()

    @JvmField var contactsSnapshot = ArrayList<DocumentItem>()
    @JvmField var videosSnapshot = ArrayList<DocumentItem>()
    @JvmField var imagesSnapshot = ArrayList<DocumentItem>()
    @JvmField var audiosSnapshot = ArrayList<DocumentItem>()

    /** The audio tab's selected folders, as its helpers name them. */
    val selectedDocuments: ArrayList<DocumentItem> get() = videosSnapshot

    @JvmField var contactIds = HashSet<String>()
    @JvmField var videoIds = HashSet<String>()
    @JvmField var imageIds = HashSet<String>()
    @JvmField var audioIds = HashSet<String>()

    @JvmField var contactIdsSnapshot = HashSet<Pair<String, Long>>()
    @JvmField var videoIdsSnapshot = HashSet<Pair<String, Long>>()
    @JvmField var imageIdsSnapshot = HashSet<Pair<String, Long>>()
    @JvmField var audioIdsSnapshot = HashSet<Pair<String, Long>>()

    /** Storage-permission results of the tabs: the panels hide and the lists load on true. */
    val permissionFlow = MutableSharedFlow<Boolean>()
    val enabledFlow = MutableSharedFlow<Boolean>()

    /** Set once a tab's folders are loaded. */
    val contactResult = MutableStateFlow<List<DocumentItem>?>(null)

    val resultData = MutableLiveData<List<ContactItem>>()
    val errorData = MutableLiveData<String>()

    /** Observer of the phone contacts, registered once by [ContactsSyncTask]. */
    @JvmField var emojiCompat: ContentObserver? = null

    @JvmField var currentPage = 0

    val showNextPage = MutableLiveData<Boolean>()

    /** Number of selected items, as GalleryState counts them. */
    val progressData = MutableLiveData<Int>()

    @JvmField
    var transferState = MutableStateFlow(DataTransferringModel(UploaderCurrentState.InitialState, 0L, 0, ""))

    fun updateProgress() {
        progressData.postValue(GalleryState.selectedCount())
    }

    /** Reports through [callback] whether the S3 upload session is ready. */
    suspend fun checkSession(callback: (Any?) -> Any?) {
        withContext(Dispatchers.IO, CheckSessionContinuation(this, callback, null) as suspend CoroutineScope.() -> Any?)
    }

    /** Reads the phone contacts, each with its number. */
    suspend fun fetchItems(): List<Contact> {
        val result = Ref.ObjectRef<List<Contact>>()
        ContactsQueryTask(this, result).run()
        return result.element
    }

    fun fetchContacts() {
        viewModelScope.launch { ContactsSyncTask(this@ViewPagerViewModel).run() }
    }

    fun fetchDataFromLocal() {
        fetchContacts()
    }

    /** Leaving the picker: the screen is asked to go back. */
    fun onDone() {
        sendMessage()
    }

    /** Clears every selection and the transfer state, as after an upload. */
    fun reset() {
        viewModelScope.launch(block = InitViewModelContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
