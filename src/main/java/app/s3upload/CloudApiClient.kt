/*
 * Builds one shared Retrofit instance for the cloud API and creates service proxies from it.
 * initialize must run first: it starts preference observation in the background, builds an OkHttp
 * client with an auth-header interceptor and a logging interceptor, and stores the resulting
 * Retrofit in the retrofit field. getApi reads that field, so it returns null until initialize has
 * run.
 */
package app.s3upload

import global.cloud.storage.amazons3.AmazonApi
import global.cloud.storage.network.Endpoint
import global.cloud.storage.network.interceptors.NetworkAuthInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import userprefs.UserDataStoreRepository
import userprefs.UserPreferences
import java.util.concurrent.TimeUnit

object CloudApiClient {
    @JvmField
    var retrofit: Retrofit? = null

    @JvmStatic
    fun initialize(userDataStoreRepository: UserDataStoreRepository) {
        // The scope is not kept, so nothing here cancels this observation. The cast throws
        // ClassCastException inside the coroutine if the repository is not a UserPreferences.
        CoroutineScope(Dispatchers.IO).launch {
            (userDataStoreRepository as UserPreferences).startObserving()
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        val authHeaderInterceptor = NetworkAuthInterceptor(userDataStoreRepository)

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(1200 * 1000.toLong(), TimeUnit.SECONDS)
            .readTimeout(1200 * 1000.toLong(), TimeUnit.SECONDS)
            .writeTimeout(1200 * 1000.toLong(), TimeUnit.SECONDS)
            .addInterceptor(authHeaderInterceptor)
            .addInterceptor(logging)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(Endpoint.url("https://api.service.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @JvmStatic
    fun getApi(): AmazonApi? {
        // Builds a new proxy on every call instead of caching one.
        return retrofit?.create(AmazonApi::class.java)
    }
}
