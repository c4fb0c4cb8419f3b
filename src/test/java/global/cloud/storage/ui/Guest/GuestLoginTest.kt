package global.cloud.storage.ui.Guest

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import global.cloud.storage.utils.AppContextHolder
import global.cloud.storage.utils.LoginSuccess
import global.cloud.storage.utils.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.LocalServers
import userprefs.UserPreferences
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestLoginTest {

    @Test
    fun guestWithPhotoLogsInThroughTheBackend() {
        val backend = LocalServers.start()
        val app = RuntimeEnvironment.getApplication()
        val store = UserPreferences(PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("guest_test") })
        val prefs = PreferenceStore(app.getSharedPreferences("guest_test", 0))
        val viewModel = GuestLoginViewModel(AppContextHolder(app), prefs, store)

        // The photo the camera wrote, sent as the screen sends it.
        val photo = File(app.cacheDir, "guest.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val part = MultipartBody.Part.createFormData("image", photo.name, photo.asRequestBody("*/*".toMediaTypeOrNull()))
        viewModel.uploadGuestProfile(deviceId = "device-42", name = "Guest Ann", image = part)

        val end = System.currentTimeMillis() + 15_000
        while (viewModel.stateLiveData.value !is LoginSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(viewModel.stateLiveData.value is LoginSuccess)
        assertEquals(true, prefs.getPreference(false, "IS_LOGIN_GUEST"))

        val token = runBlocking { (store.dataStore.data.first() as Preferences)[UserPreferences.tokenKey as Preferences.Key<String>] }!!
        val profile = URL(System.getProperty("app.backend.url") + "api/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", token)
        val body = profile.inputStream.bufferedReader().readText()
        assertTrue(body, body.contains("Guest Ann") && body.contains("ProfilePicture/guest.jpg"))
        assertTrue(backend.s3.list("").any { it.name.endsWith("ProfilePicture/guest.jpg") })
    }
}
