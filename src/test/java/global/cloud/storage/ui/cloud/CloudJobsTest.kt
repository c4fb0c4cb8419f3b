package global.cloud.storage.ui.cloud

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.dashboard.KeysLoader
import app.gallery.GalleryState
import app.s3upload.AuthCallback
import app.s3upload.CloudApiClient
import app.s3upload.FileType
import app.s3upload.S3Uploader
import config.BucketConfig
import data.DataSource
import global.cloud.storage.models.AllFiles
import global.cloud.storage.network.fetch_files.NetworkServiceForFetchFiles
import global.cloud.storage.network.login.NetworkServicesForUser
import global.cloud.storage.network.login.NetworkUserLoginRequest
import global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel
import global.cloud.storage.ui.dashboard.Keys
import global.cloud.storage.ui.dashboard.UserDashboardViewModel
import global.cloud.storage.utils.AppConstants
import global.cloud.storage.utils.AppContextHolder
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.work_managers.DataDownloadWorker
import java.io.File
import java.nio.file.Files
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Dashboard counts and download, through the app's own classes against the local backend and S3. */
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
        var ok = false
        S3Uploader.refreshCredentials(object : AuthCallback {
            override fun expiredToken(result: Boolean) {
                ok = result
            }
        })
        assertTrue(ok)
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun store(name: String, type: FileType, bytes: ByteArray) {
        val file = File.createTempFile("upload", ".bin").apply { writeBytes(bytes) }
        S3Uploader.s3Client!!.putObject(BucketConfig.bucketName, S3Uploader.buildObjectKey("$name-1700000000", folder, type), file)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun listed(type: String): List<AllFiles> = runBlocking {
        DataSource(CloudApiClient.retrofit!!.create(NetworkServiceForFetchFiles::class.java), type, folder).files.toList().last().files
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
    fun downloadWritesFilesEqualToTheOriginals() {
        val users = UserDashboardViewModel(context, preferenceStore(), CloudApiClient.retrofit!!, AppContextHolder(context), prefs)
        AppConstants.sampleHistory = ArrayList<Keys>()
        KeysLoader(users, null).invokeSuspend(Unit)
        val keys = await { AppConstants.sampleHistory.firstOrNull() as Keys? }
        val original = ByteArray(70_000) { (it * 31).toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keys.spaceKey!!.toByteArray(), "AES"), IvParameterSpec(keys.ivKey!!.toByteArray()))
        store("holiday.jpg", FileType.IMAGES, cipher.doFinal(original))
        GalleryState.emptyItems = listed("images")
        GalleryState.totalSelectedSize = original.size.toLong()

        val worker = TestListenableWorkerBuilder.from(context, DataDownloadWorker::class.java).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                DataDownloadWorker(CloudApiClient.retrofit!!, appContext, workerParameters)
        }).build()
        val result = worker.startWork().get()

        assertEquals(ListenableWorker.Result.success(), result)
        val written = File(Environment.getExternalStorageDirectory(), "Download/acme_downloads/holiday.jpg")
        assertArrayEquals(original, written.readBytes())
    }

    @Test
    fun downloadNamesAreMadeSafeForEveryFileSystem() {
        assertEquals("a_b_.txt", DataDownloadWorker.sanitizeFileName("a:b?.txt"))
        assertEquals("_con", DataDownloadWorker.sanitizeFileName("con"))
        assertEquals("CON.txt", DataDownloadWorker.sanitizeFileName("CON.txt"))
    }
}
