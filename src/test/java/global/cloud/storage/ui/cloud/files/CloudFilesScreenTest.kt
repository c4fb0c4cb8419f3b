package global.cloud.storage.ui.cloud.files

import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.s3upload.CloudApiClient
import app.s3upload.FileType
import app.s3upload.S3Uploader
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.HiltApplication
import global.cloud.storage.network.login.NetworkServicesForUser
import global.cloud.storage.network.login.NetworkUserLoginRequest
import global.cloud.storage.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSystemClock
import testsupport.Host
import testsupport.LocalServers

/** From the start, the cloud files screen of a category lists what the signed-in user stored. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CloudFilesScreenTest {
    private fun runUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, done())
    }

    /** Signs a new user in, stores [names] as their images and opens the images category. */
    private fun openImages(vararg names: String): Pair<CloudFilesFragment, String> {
        LocalServers.start()
        S3Uploader.reset() // a new process: the app builds its S3 clients itself
        val app = RuntimeEnvironment.getApplication() as HiltApplication
        CloudApiClient.initialize(app.userDataStoreRepository)
        val sub = "cf" + System.nanoTime()
        val claims = """{"sub":"$sub","email":"gus@example.com"}""".toByteArray()
        val idToken = "e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        val token = CloudApiClient.retrofit!!.create(NetworkServicesForUser::class.java).userLogin(NetworkUserLoginRequest(idToken)).blockingFirst().token
        runBlocking { app.userDataStoreRepository.setToken(token) }
        val folder = "gus@example.com-$sub"
        for (name in names) LocalServers.put(S3Uploader.buildObjectKey("$name-1700000000", folder, FileType.IMAGES), name.toByteArray())
        // The user has granted all-files access.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // A returning signed-in user: the start passes the splash screen on to the dashboard.
        app.getSharedPreferences("Cloud_Storage", 0).edit().putBoolean("SHOW_PERMISSION_DIALOG", true)
            .putBoolean("USER_FLOW_FIRST_TIME", false).putBoolean("IS_LOGIN", true).putBoolean("ADS_REMOVE", true).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        runUntil { host.navController.currentDestination?.id == R.id.cloudMainDashboard }
        host.navController.navigate(R.id.cloudImageFragment, Bundle().apply {
            putString("type", "images")
            putString("title", "Images")
        })
        runUntil {
            val screen = host.childFragmentManager.primaryNavigationFragment as? CloudFilesFragment
            screen?.filesAdapter?.files?.size == names.size && screen.binding?.recyclerView?.adapter != null
        }
        return Pair(host.childFragmentManager.primaryNavigationFragment as CloudFilesFragment, folder)
    }

    /** Each test's application gets its own WorkManager (the library keeps one per process) and storage. */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun forgetWorkManager() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        Host.forgetWorkManager()
        ShadowEnvironment.reset()
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun imagesCategoryListsTheStoredImages() {
        val (screen, _) = openImages("a.png", "b.png")
        assertEquals(listOf("a.png", "b.png"), screen.filesAdapter.files.map { it.name }.sorted())
    }

    @Test
    fun deleteDialogRemovesTheChosenFileFromTheBucketAndTheList() {
        val (screen, folder) = openImages("a.png", "b.png")
        val recycler = screen.binding!!.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val chosen = screen.filesAdapter.files.indexOfFirst { it.name == "a.png" }
        tap(recycler.findViewHolderForAdapterPosition(chosen)!!.itemView)
        assertEquals(listOf("a.png"), screen.files.map { it.name })

        tap(screen.binding!!.frameLayout)
        // The dialog asks about deleting files, not the account.
        val asked = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_subtitle)!!.text.toString()
        assertFalse(asked, asked.contains("account"))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_frame)!!)
        runUntil { screen.filesAdapter.files.map { it.name } == listOf("b.png") }
        assertEquals(1, LocalServers.start().s3.list("$folder/images/").size)
        // The reloaded list counts the one file left.
        runUntil { screen.binding!!.selectAll.tvSelectionCount.text.toString() == screen.getString(R.string.str_selected_count_format, 0, 1) }
    }

    @Test
    fun selectAllChoosesEveryFileASecondTapClearsThemAndDeleteTakesAll() {
        val (screen, folder) = openImages("a.png", "b.png", "c.png")
        val selectAll = screen.binding!!.selectAll
        tap(selectAll.rootSelectAll)
        runUntil { screen.files.size == 3 }
        assertEquals(screen.getString(R.string.str_selected_count_format, 3, 3), selectAll.tvSelectionCount.text.toString())

        tap(selectAll.rootSelectAll)
        runUntil { screen.files.isEmpty() }
        assertEquals(screen.getString(R.string.str_selected_count_format, 0, 3), selectAll.tvSelectionCount.text.toString())

        tap(selectAll.rootSelectAll)
        runUntil { screen.files.size == 3 }
        tap(screen.binding!!.frameLayout)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_frame)!!)
        runUntil { LocalServers.start().s3.list("$folder/images/").isEmpty() }
    }
}
