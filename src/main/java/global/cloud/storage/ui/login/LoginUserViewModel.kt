/*
 * Holds the login flow's status and starts its background work: signIn and saveUserData each
 * launch a coroutine object in viewModelScope on Dispatchers.IO and hand it this view model. The
 * fragment observes loginStatus and userStatus, which are the same LiveData instances as
 * loginStatusData and userStatusData. saveUserData initializes CloudApiClient with the data store
 * repository before launching its coroutine. createNetworkService is separate from the injected
 * Retrofit and builds its own client for NetworkServicesForUser from scratch.
 */
package global.cloud.storage.ui.login

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import global.cloud.storage.network.login.NetworkServicesForUser
import global.cloud.storage.utils.PreferenceStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.SaveUserCoroutine
import login.SignInCoroutine
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.s3upload.CloudApiClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import userprefs.UserDataStoreRepository
import retrofit2.Response

@HiltViewModel
class LoginUserViewModel @Inject constructor(
    val firebaseAuth: FirebaseAuth,
    val prefsUtils: PreferenceStore,
    retrofit: Retrofit,
    val userDataStoreRepository: UserDataStoreRepository
) : BaseViewModel() {

    //LiveData observers for loginStatus and userStatus
    val stateSuccess = 1
    val stateFailure = 2
    val stateLoading = 3
    /**
     * Both status LiveData start at stateLoading (3); the public names are aliases of these
     * instances, so a write to either name is seen through the other.
     */
    val loginStatusData: MutableLiveData<Int> = MutableLiveData(stateLoading)
    val loginStatus: MutableLiveData<Int> = loginStatusData
    val userStatusData: MutableLiveData<Int> = MutableLiveData(stateLoading)
    val userStatus: MutableLiveData<Int> = userStatusData

    // Signs in with the given Google ID token credential
    fun signIn(
        googleIdTokenCredential: GoogleIdTokenCredential?,
        activity: FragmentActivity,
        userId: String
    ) {
        try {
            viewModelScope.launch(Dispatchers.IO, block = SignInCoroutine(
                userId,
                googleIdTokenCredential,
                this@LoginUserViewModel
            ))
        } catch (e: ApiException) {
            e.printStackTrace()
            loginStatusData.value =
                stateFailure
        }
    }

    // Initializes the API client and saves the user data
    fun saveUserData(
        onSuccess: (Boolean) -> Unit,
    ) {
        // Runs on the caller's thread before the coroutine is launched, so initialization always
        // comes before anything the coroutine does.
        CloudApiClient.initialize(userDataStoreRepository)
        viewModelScope.launch(Dispatchers.IO, block = SaveUserCoroutine(this@LoginUserViewModel, onSuccess))
    }

    companion object {
        /**
         * Builds a new OkHttp client and Retrofit instance on every call; nothing is cached
         * between calls.
         */
        fun createNetworkService(viewModel: LoginUserViewModel): NetworkServicesForUser {
            val okHttpClient: OkHttpClient
            val loggingInterceptor =
                HttpLoggingInterceptor()
            // Level NONE means the interceptor is attached but logs nothing.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            // Connect, read and write timeouts are each 1200000 ms, which is 20 minutes.
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(1200000L, TimeUnit.MILLISECONDS)
                .readTimeout(1200000L, TimeUnit.MILLISECONDS)
                .writeTimeout(1200000L, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
            okHttpClient = builder.build()
            // Calls can return RxJava2 types, and bodies are parsed by a lenient Gson that accepts
            // loosely formed JSON and does not escape HTML characters such as < and > when
            // writing.
            val build: Retrofit = Retrofit.Builder()
                .baseUrl(global.cloud.storage.network.Endpoint.url("https://api.storage-service.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .setLenient()
                            .disableHtmlEscaping()
                            .create()
                    )
                ).client(okHttpClient)
                .build()
            return build.create(
                NetworkServicesForUser::class.java
            )
        }
    }

}
