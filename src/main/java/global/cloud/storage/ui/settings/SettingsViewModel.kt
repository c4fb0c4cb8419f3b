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
import app.settings.DeleteUserCoroutine
import app.settings.saveSettings
import app.settings.saveStringValue
import global.cloud.storage.network.get_user.UserProfileResponse
import kotlinx.coroutines.CoroutineScope
import app.s3upload.CloudApiClient
import app.s3upload.S3Uploader
import app.settings.CredentialsInitializer
import retrofit2.Retrofit
import userprefs.UserDataStoreRepository

/**
 * Holds the Settings screen's services and session state. The fragment reads its fields directly
 * during login, logout and profile-image loading.
 */
class SettingsViewModel @Inject constructor(
    val firebaseAuth: FirebaseAuth,
    @JvmField
    val retrofit: Retrofit,
    val allFileUtils: AppContextHolder,
    private val application: Application,
    val userDataStoreRepository: UserDataStoreRepository,

    ) : BaseViewModel() {

    @JvmField
    val deleteUserResult = MutableLiveData<Boolean?>()
    val deleteStatus: LiveData<Boolean?> = deleteUserResult

    val deleteUserService: NetworkServiceForDeleteUser =
        retrofit.create(NetworkServiceForDeleteUser::class.java)

    @JvmField
    val userProfile = MutableLiveData<UserProfileResponse>()

    val getUserService: NetworkServiceForGetUser =
        retrofit.create(NetworkServiceForGetUser::class.java)

    val loggedInState = MutableLiveData<Boolean?>()
    val logoutStatus: LiveData<Boolean?> = loggedInState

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
            saveStringValue(this@SettingsViewModel, value)
        }
    }

    /**
     * The path of the local copy of the new profile picture, kept as the stored photo URL.
     */
    fun saveProfilePicPath(path: String?) = saveStringValue(path)

    /**
     * Saves the profile's name and e-mail in the user store.
     */
    suspend fun saveDataToServer(name: String?, email: String?) = saveSettings(this, name, email)

    /**
     * Clears the last delete result before the confirmation is shown.
     */
    fun prepareAccountDeletion() {
        deleteUserResult.value = null
    }

    /**
     * Sends DELETE api/profile; the outcome arrives through deleteUserResult.
     */
    fun deleteUser() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = DeleteUserCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Does nothing when imageUri is null. Otherwise the upload runs on IO, and imageFile may still
     * be null.
     */
    fun uploadProfilePic(imageUri: Uri?, bucketName: String, key: String, imageFile: File?) {
        if (imageUri != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // A picked content:// image is first copied to a file, which the uploader reads; its own
                // name, since the screen copies the same image to Profile_Pic.jpg at the same time.
                @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
                val imageFile = imageFile ?: (app.settings.CopyUriToFileCoroutine(application, imageUri, "Profile_Pic_Upload.jpg", null) as suspend CoroutineScope.() -> File?).invoke(this)
                // The photo goes up through the upload client, built from the upload access when
                // there is none yet.
                if (S3Uploader.s3Client == null) {
                    runCatching { CloudApiClient.getApi()?.getResponseAccessorForUploading()?.blockingFirst() }
                        .getOrNull()?.let { CredentialsInitializer(it) {}.run() }
                }
                S3Uploader.uploadProfilePicture(key, bucketName, imageUri, imageFile)
            }
        }
    }


}
