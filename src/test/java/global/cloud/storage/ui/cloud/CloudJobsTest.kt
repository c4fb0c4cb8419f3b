package global.cloud.storage.ui.cloud

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.s3upload.CloudApiClient
import global.cloud.storage.amazons3.ApiResponse
import app.s3upload.FileType
import app.s3upload.S3Uploader
import global.cloud.storage.network.login.NetworkServicesForUser
import global.cloud.storage.network.login.NetworkUserLoginRequest
import global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.work_managers.DataDownloadWorker
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.LocalServers
import userprefs.UserPreferences

/** Dashboard counts, a refused storage request and download file names, through the app's own classes against the local backend and S3. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudJobsTest {
    private val backend = LocalServers.start()
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var prefs: UserPreferences
    private lateinit var folder: String

    @Before
    fun setUp() = runBlocking {
        val dir = Files.createTempDirectory("prefs").toFile()
        prefs = UserPreferences(PreferenceDataStoreFactory.create(produceFile = { File(dir, "user.preferences_pb") }))
        S3Uploader.reset()
        CloudApiClient.initialize(prefs)
        val sub = "c" + System.nanoTime()
        val claims = """{"sub":"$sub","email":"dee@example.com"}""".toByteArray()
        val idToken = "e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        val reply = CloudApiClient.retrofit!!.create(NetworkServicesForUser::class.java).userLogin(NetworkUserLoginRequest(idToken)).blockingFirst()
        prefs.setToken(reply.token)
        while (prefs.getToken() != reply.token) Thread.sleep(10)
        folder = "dee@example.com-$sub"
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun store(name: String, type: FileType, bytes: ByteArray) =
        LocalServers.put(S3Uploader.buildObjectKey("$name-1700000000", folder, type), bytes)

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun preferenceStore() = PreferenceStore(context.getSharedPreferences("Cloud_Storage", Context.MODE_PRIVATE))

    @Test
    fun dashboardShowsTheCountsTheBackendComputedFromTheBucket() {
        store("a.png", FileType.IMAGES, byteArrayOf(1))
        store("b.png", FileType.IMAGES, byteArrayOf(2))
        store("c.pdf", FileType.DOCUMENTS, byteArrayOf(3))
        val model = DashboardForCloudDataViewModel(prefs, preferenceStore(), CloudApiClient.retrofit!!)
        model.loadCloudData()
        val counts = await { model.filesCount.value }
        assertEquals(listOf(2, 0, 1), listOf(counts.images, counts.videos, counts.doc))
    }

    @Test
    fun aStorageRequestTheBackendRefusesReachesTheDashboardAsAnError() = runBlocking {
        prefs.setToken("refused")
        while (prefs.getToken() != "refused") Thread.sleep(10)
        val model = DashboardForCloudDataViewModel(prefs, preferenceStore(), CloudApiClient.retrofit!!)
        model.loadStorageUsage()
        await { model.categorySizes.value as? ApiResponse.Error }
        Unit
    }

    @Test
    fun downloadNamesAreMadeSafeForEveryFileSystem() {
        assertEquals("a_b_.txt", DataDownloadWorker.sanitizeFileName("a:b?.txt"))
        assertEquals("_con", DataDownloadWorker.sanitizeFileName("con"))
        assertEquals("CON.txt", DataDownloadWorker.sanitizeFileName("CON.txt"))
    }
}
