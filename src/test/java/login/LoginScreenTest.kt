package login

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.s3upload.S3Uploader
import com.melmemex.cloudsbackup.storagespaceapp.R
import config.BucketConfig
import app.databinding.StorageMainBindingBase
import launcher.AppLauncher
import global.cloud.storage.ui.login.LoginUserFragment
import global.cloud.storage.ui.main.MainActivity
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowSystemClock
import testsupport.LocalServers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @Test
    fun googleLoginGoesOnToThePlans() {
        LocalServers.start()
        S3Uploader.reset()
        BucketConfig.bucketName = ""
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.setUpDevice(app)
        shadowOf(AccountManager.get(app)).addAccount(Account("bob@example.com", "com.google"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Shadow.extract<ShadowContextImpl>(activity.baseContext).removeSystemService("credential")
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.loginFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val login = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as LoginUserFragment

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        login.binding.cardSecond.performClick()
        val end = System.currentTimeMillis() + 20_000
        while (nav.currentDestination?.id == R.id.loginFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.premiumSubscriptionFragment, nav.currentDestination?.id)
        assertTrue(login.prefsUtils.getPreference(false, "IS_LOGIN") as Boolean)
        // The app holds the token, the backend the user, and the S3 client is set up.
        val token = login.viewModel.userDataStoreRepository.getToken()
        val profile = URL(System.getProperty("app.backend.url") + "api/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", token)
        assertTrue(profile.inputStream.bufferedReader().readText().contains("bob@example.com"))
        assertTrue(S3Uploader.presignClient != null && BucketConfig.bucketName.isNotEmpty())
        // No remote config has been fetched yet, so the plans are the first screen's; their close leads to the dashboard.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        while ((host.childFragmentManager.primaryNavigationFragment as? PremiumSubscriptionFragment)?.view == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        val plans = host.childFragmentManager.primaryNavigationFragment as PremiumSubscriptionFragment
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (plans.binding as StorageMainBindingBase).ivFirst.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cloudMainDashboard, nav.currentDestination?.id)

        // A second start skips the login; the splash fetches the stored user's profile with the stored token.
        val prefs = app.getSharedPreferences("Cloud_Storage", 0)
        prefs.edit().putBoolean("SHOW_PERMISSION_DIALOG", true).putBoolean("USER_FLOW_FIRST_TIME", false)
            .remove("TOTAL_USER_STORAGE").commit()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav2 = (second.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val end2 = System.currentTimeMillis() + 20_000
        while ((nav2.currentDestination?.id != R.id.premiumSubscriptionFragment || !prefs.contains("TOTAL_USER_STORAGE"))
            && System.currentTimeMillis() < end2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.premiumSubscriptionFragment, nav2.currentDestination?.id)
        assertTrue(prefs.contains("TOTAL_USER_STORAGE"))
    }
}
