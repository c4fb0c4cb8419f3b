package global.cloud.storage.ui.settings

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.firebase.auth.FirebaseAuth
import global.cloud.storage.network.delete_user.NetworkServiceForDeleteUser
import global.cloud.storage.network.get_user.NetworkServiceForGetUser
import global.cloud.storage.utils.AppContextHolder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import app.s3upload.S3Uploader
import retrofit2.Retrofit
import userprefs.UserDataStoreRepository

/**
 * Holds the Settings screen's services and session state. The fragment reads its fields directly
 * during login, logout and profile-image loading.
 */
class SettingsViewModel @Inject constructor(
    val firebaseAuth: FirebaseAuth,
    private val retrofit: Retrofit,
    val allFileUtils: AppContextHolder,
    private val application: Application,
    val userDataStoreRepository: UserDataStoreRepository,

    ) : BaseViewModel() {

    private val _deleteStatus = MutableLiveData<Boolean?>()
    val deleteStatus: LiveData<Boolean?> = _deleteStatus

    val deleteUserService: NetworkServiceForDeleteUser =
        retrofit.create(NetworkServiceForDeleteUser::class.java)

    private val _userStatus = MutableLiveData<Boolean?>()

    val getUserService: NetworkServiceForGetUser =
        retrofit.create(NetworkServiceForGetUser::class.java)

    private val _logoutStatus = MutableLiveData<Boolean?>()
    val logoutStatus: LiveData<Boolean?> = _logoutStatus

    /**
     * Resolves to <external files dir>/Cloud Storage/<R.string.enc>.json. The log records whether
     * the file existed beforehand.
     */
    fun deleteLocalFile() {
        val fileToDelete = File(
            "${application.getExternalFilesDir(null)}${File.separator}" +
                    "Cloud Storage${File.separator}${application.resources.getString(R.string.enc)}.json"
        )
        val deleted = if (fileToDelete.exists()) {
            fileToDelete.delete()
            "FileDeleted"
        } else {
            "FileNotDeleted"
        }
        Log.d("FileDelete", deleted)
    }



    /**
     * Fire-and-forget: the URL, null included, is written to the user data store asynchronously.
     */
    fun saveStringValue(value: String?) {
        viewModelScope.launch {
            userDataStoreRepository.saveProfilePicUrl(value)
        }
    }

    /**
     * Does nothing when imageUri is null. Otherwise the upload runs on IO, and imageFile may still
     * be null.
     */
    fun updateProfilePicture(imageUri: Uri?, key: String, bucketName: String, imageFile: File?) {
        if (imageUri != null) {
            viewModelScope.launch(Dispatchers.IO) {
                S3Uploader.uploadProfilePicture(key, bucketName, imageUri, imageFile)
            }
        }
    }


}
