/*
 * Keeps guest login state that outlives the screen: the chosen profile image URI and a state
 * LiveData that starts as LoggedOut. uploadGuestProfile turns the device id, the fixed role
 * "guest" and the name into text parts and runs GuestLoginAction on the IO dispatcher. That action
 * posts its outcome to stateMutableLiveData, which the fragment observes through stateLiveData.
 * The companion builds the Retrofit service for guest endpoints, and copies picked content URIs
 * into temp files for multipart upload.
 */
package global.cloud.storage.ui.Guest

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.guestlogin.GuestLoginAction
import kotlinx.coroutines.CoroutineScope
import global.cloud.storage.network.guestlogin.NetworkServicesForGuestUser
import global.cloud.storage.network.interceptors.NetworkAuthInterceptor
import global.cloud.storage.utils.AppContextHolder
import global.cloud.storage.utils.LoggedOut
import global.cloud.storage.utils.PreferenceStore
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import userprefs.UserDataStoreRepository

class GuestLoginViewModel(
     allFileUtils: AppContextHolder,
    val userRepository: PreferenceStore?,
    val userDataStore: UserDataStoreRepository
): BaseViewModel() {

    /**
     * Kept here rather than in the fragment so it survives view recreation and can be reloaded
     * into the preview.
     */
    var profileImageUri: Uri? = null


    companion object{
        /**
         * Each call builds a fresh OkHttpClient and Retrofit instance; the auth interceptor reads
         * from this model's userDataStore, and logging is set to NONE so nothing is logged.
         */
        @JvmStatic
        fun createNetworkService(model: GuestLoginViewModel): NetworkServicesForGuestUser {
            val logInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
            logInterceptor.level = HttpLoggingInterceptor.Level.NONE
            val authInterceptor=NetworkAuthInterceptor(model.userDataStore)
            // Timeouts are 1200000 seconds, about 13.9 days, for connect, read and write alike.
            val myOkHttpClient = OkHttpClient.Builder()
                .connectTimeout(1200000, TimeUnit.SECONDS)
                .readTimeout(1200000, TimeUnit.SECONDS)
                .writeTimeout(1200000, TimeUnit.SECONDS)
                .addInterceptor(logInterceptor)
                .addInterceptor(authInterceptor)
                .build()
            // Gson maps bodies, and the RxJava 2 adapter lets service methods return RxJava 2
            // types.
            val retrofit = Retrofit.Builder()
                .baseUrl(global.cloud.storage.network.Endpoint.url("https://api.backend-service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(myOkHttpClient)
                .build()
            return retrofit.create(NetworkServicesForGuestUser::class.java)
        }
        /**
         * If openInputStream returns null, the temp file is still created and returned empty. The
         * file is only marked for deletion at VM exit, so the caller can still read it for the
         * upload.
         */
        @Throws(IOException::class)
        fun copyUriToTempFile(context: Context, uri: Uri): File {
            val inputStream = context.contentResolver.openInputStream(uri)

            val tempFile = File.createTempFile("temps_${System.currentTimeMillis()}", ".jpg")
            tempFile.outputStream().use { outputStream ->
                if (inputStream != null) {
                    inputStream.copyTo(outputStream)
                }
            }
            tempFile.deleteOnExit()
            inputStream?.close()
            return tempFile
        }
    }

    /**
     * Typed as Any so that both LoggedOut and whatever result GuestLoginAction posts fit; only the
     * mutable side is written, and the fragment observes the read-only view.
     */
    val stateMutableLiveData = MutableLiveData<Any>(LoggedOut.INSTANCE) // Initialize with LoggedOut state
    val stateLiveData: LiveData<Any> = stateMutableLiveData
    fun uploadGuestProfile(
        deviceId: String,
        name: String,
        image: MultipartBody.Part,
    ) {
        // Each field becomes its own text/plain part; the role is always "guest", whatever the
        // caller passes.
        val deviceIdBody = RequestBody.create("text/plain".toMediaTypeOrNull(), deviceId)
        val roleBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "guest")
        val nameBody = RequestBody.create("text/plain".toMediaTypeOrNull(), name)
        // The parts are built on the caller's thread. The request runs on IO; GuestLoginAction
        // posts the outcome to stateMutableLiveData.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = GuestLoginAction(
            this, deviceIdBody, roleBody, nameBody, image, null
        ) as suspend CoroutineScope.() -> Unit)
    }

}
