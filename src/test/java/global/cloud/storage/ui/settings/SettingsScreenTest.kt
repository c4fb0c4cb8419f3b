package global.cloud.storage.ui.settings

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.login.LoginUserFragment
import global.cloud.storage.HiltApplication
import global.cloud.storage.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import app.s3upload.S3Uploader
import testsupport.LocalServers
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    private fun start() {
        LocalServers.start()
        S3Uploader.reset() // a new process: the app builds its S3 clients itself
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Shadow.extract<ShadowContextImpl>(activity.baseContext).removeSystemService("credential")
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in with the device's Google account on the login screen, then opens the settings. */
    private fun signInAndOpenSettings(email: String): String {
        start()
        shadowOf(AccountManager.get(activity)).addAccount(Account(email, "com.google"))
        nav.navigate(R.id.loginFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val login = current() as LoginUserFragment
        tap(login.binding.cardSecond)
        waitFor { nav.currentDestination?.id != R.id.loginFragment }
        nav.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return login.viewModel.userDataStoreRepository.getToken()
    }

    private fun confirmDialog() = tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_right)!!)

    private fun profileStatus(token: String): Int {
        val profile = URL(System.getProperty("app.backend.url") + "api/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", token)
        return profile.responseCode
    }

    @Test
    fun logoutReturnsToTheLoginScreen() {
        signInAndOpenSettings("carl@example.com")
        val settings = current() as SettingsFragment
        tap(settings.binding.containerThird)
        confirmDialog()
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        assertFalse(settings.prefsUtils.getPreference(true, "IS_LOGIN") as Boolean)
        assertSignedOut()
    }

    /** The stored user is cleared to the last field (the bucket path), though the settings screen is gone. */
    private fun assertSignedOut() {
        val store = (activity.application as HiltApplication).userDataStoreRepository
        waitFor { store.getBucketBasePath().isEmpty() }
        assertEquals("", store.getToken())
    }

    @Test
    fun deleteAccountRemovesTheUserFromTheBackend() {
        val token = signInAndOpenSettings("dora@example.com")
        assertEquals(200, profileStatus(token))
        val settings = current() as SettingsFragment
        tap(settings.binding.containerFirst)
        confirmDialog()
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        assertNotEquals(200, profileStatus(token))
        assertSignedOut()
    }

    @Test
    fun privacyItemOpensThePrivacyPage() {
        start()
        nav.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        tap((current() as SettingsFragment).binding.containerFourth)
        assertEquals(R.id.webviewFragment, nav.currentDestination?.id)
    }

    @Test
    fun aGuestLinksAGoogleAccount() {
        start()
        activity.getSharedPreferences("Cloud_Storage", 0).edit().putBoolean("IS_LOGIN_GUEST", true).commit()
        shadowOf(AccountManager.get(activity)).addAccount(Account("gina@example.com", "com.google"))
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "phone-7")
        nav.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val settings = current() as SettingsFragment
        assertEquals(View.VISIBLE, settings.binding.cardLine.visibility)
        tap(settings.binding.cardLine)
        waitFor { settings.binding.cardLine.visibility == View.GONE }
        assertEquals(200, profileStatus(settings.loginViewModel.userDataStoreRepository.getToken()))
    }

    private fun pickFromGallery(picked: Uri) {
        tap((current() as SettingsFragment).binding.imageFirst)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_gallery)!!)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun galleryPhotoOverFiveMegabytesIsRefused() {
        start()
        Robolectric.setupContentProvider(BigImages::class.java, "test.images")
        nav.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val settings = current() as SettingsFragment
        pickFromGallery(Uri.parse("content://test.images/1"))
        assertEquals(activity.getString(R.string.file_size_exceeds_5mb), ShadowToast.getTextOfLatestToast())
        assertFalse(settings.isLoading)
    }

    @Test
    fun settingsShowTheBackendsProfileAndAPickedPhotoLandsInTheUsersFolder() {
        signInAndOpenSettings("erin@example.com")
        val settings = current() as SettingsFragment
        waitFor { settings.binding.textThird.text.toString() == "erin@example.com" }
        Robolectric.setupContentProvider(SmallImages::class.java, "test.small")
        val backend = LocalServers.start()
        pickFromGallery(Uri.parse("content://test.small/1"))
        waitFor { backend.s3.list("").any { it.name.startsWith("erin@example.com") && it.name.contains("/ProfilePicture/") } }
    }

    /** A picked image of a few bytes, which the screen copies and uploads. */
    class SmallImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_size", "_display_name")).apply { addRow(arrayOf<Any>(4L, "me.jpg")) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = File(context!!.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** A picked image of 6 MB (only its size is read). */
    class BigImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_size")).apply { addRow(arrayOf<Any>(6L * 1024 * 1024)) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
