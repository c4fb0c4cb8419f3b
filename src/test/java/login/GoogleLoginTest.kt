package login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.os.Looper
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import config.BucketConfig
import global.cloud.storage.ui.login.LoginUserViewModel
import global.cloud.storage.utils.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import retrofit2.Retrofit
import testsupport.LocalServers
import userprefs.UserPreferences
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleLoginTest {

    @Test
    fun googleAccountSignsInThroughTheBackend() {
        LocalServers.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@example.com", "com.google"))
        val store = UserPreferences(PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("login_test") })
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { store.startObserving() }
        val prefs = PreferenceStore(app.getSharedPreferences("login_test", 0))
        val viewModel = LoginUserViewModel(
            FirebaseAuth.getInstance(), prefs, Retrofit.Builder().baseUrl("http://localhost/").build(), store
        )

        // The credential the login screen asks for, from the device's Google account.
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(GetGoogleIdOption("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", null, false, null, null, false, false))
            .build()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No platform Credential Manager here: androidx.credentials uses the Google provider.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).removeSystemService("credential")
        var response: GetCredentialResponse? = null
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.Main) { response = CredentialManager.create(activity).getCredential(activity, request) }
        waitFor { response != null }
        val credential = response!!.credential as CustomCredential
        viewModel.signIn(GoogleIdTokenCredential.createFrom(credential.data), activity, "")
        waitFor { viewModel.loginStatusData.value == viewModel.stateSuccess }

        var s3Ready: Boolean? = null
        viewModel.saveUserData { s3Ready = it }
        waitFor { s3Ready != null }

        val token = runBlocking { (store.dataStore.data.first() as Preferences)[UserPreferences.tokenKey as Preferences.Key<String>] }!!
        val profile = URL(System.getProperty("app.backend.url") + "api/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", token)
        assertTrue(profile.inputStream.bufferedReader().readText().contains("ann@example.com"))
        assertEquals(true, prefs.getPreference(false, "IS_LOGIN"))
        assertEquals(true, s3Ready)
        assertTrue(BucketConfig.bucketName.isNotEmpty())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }
}
