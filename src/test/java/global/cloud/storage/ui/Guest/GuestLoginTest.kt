package global.cloud.storage.ui.Guest

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.login.LoginUserFragment
import global.cloud.storage.ui.main.MainActivity
import launcher.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import testsupport.LocalServers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestLoginTest {

    @Test
    fun guestWithACameraPhotoLogsInAndGoesOnToThePlans() {
        val backend = LocalServers.start()
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.setUpDevice(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        nav.navigate(R.id.loginFragment)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (host.childFragmentManager.primaryNavigationFragment as LoginUserFragment).binding.cardFirst.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.guestLoginFragment, nav.currentDestination?.id)
        val guest = host.childFragmentManager.primaryNavigationFragment as GuestLoginFragment

        // An empty name is refused.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        guest.binding.clGuestLogin.performClick()
        assertEquals("Enter User Name", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.guestLoginFragment, nav.currentDestination?.id)

        // The name, then a photo from the camera (permission granted), which sends the multipart login.
        guest.binding.etName.setText("Guest Ann")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        guest.binding.ivProfileUpload.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_upload_camera))
        shadowOf(Looper.getMainLooper()).idle()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)

        val end = System.currentTimeMillis() + 20_000
        while (nav.currentDestination?.id == R.id.guestLoginFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.premiumSubscriptionFragment, nav.currentDestination?.id)
        assertEquals(true, guest.fileHelper!!.getPreference(false, "IS_LOGIN_GUEST"))

        // The app holds the token; the backend holds the guest and the photo.
        val token = guest.viewModel.userDataStore.getToken()
        val profile = URL(System.getProperty("app.backend.url") + "api/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", token)
        val body = profile.inputStream.bufferedReader().readText()
        assertTrue(body, body.contains("Guest Ann") && body.contains("ProfilePicture/"))
        assertTrue(backend.s3.list("").any { it.name.contains("ProfilePicture/") })

        // In the login's own session the app loads the guest's profile and stores the backend's folder.
        val folder = org.json.JSONObject(body).getJSONObject("user").getString("bucketBasePath")
        // The guest is this device's own: the login sent the device's Android id.
        assertEquals("guest-" + Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID), folder)
        val stored = System.currentTimeMillis() + 10_000
        while (guest.viewModel.userDataStore.getBucketBasePath() != folder && System.currentTimeMillis() < stored) Thread.sleep(20)
        assertEquals(folder, guest.viewModel.userDataStore.getBucketBasePath())
    }
}
