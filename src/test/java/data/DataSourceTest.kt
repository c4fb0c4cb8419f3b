package data

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.s3upload.CloudApiClient
import app.s3upload.FileType
import app.s3upload.S3Uploader
import global.cloud.storage.network.fetch_files.NetworkServiceForFetchFiles
import global.cloud.storage.network.login.NetworkServicesForUser
import global.cloud.storage.network.login.NetworkUserLoginRequest
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.LocalServers
import userprefs.UserPreferences

/** The cloud files screen's source lists a category's stored files page by page from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSourceTest {
    private val backend = LocalServers.start()

    private fun signIn(): String = runBlocking {
        val dir = Files.createTempDirectory("prefs").toFile()
        val prefs = UserPreferences(PreferenceDataStoreFactory.create(produceFile = { File(dir, "user.preferences_pb") }))
        S3Uploader.reset()
        CloudApiClient.initialize(prefs)
        val sub = "ds" + System.nanoTime()
        val claims = """{"sub":"$sub","email":"eve@example.com"}""".toByteArray()
        val idToken = "e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        val reply = CloudApiClient.retrofit!!.create(NetworkServicesForUser::class.java).userLogin(NetworkUserLoginRequest(idToken)).blockingFirst()
        prefs.setToken(reply.token)
        while (prefs.getToken() != reply.token) Thread.sleep(10)
        "eve@example.com-$sub"
    }

    private fun store(folder: String, name: String, type: FileType) =
        LocalServers.put(S3Uploader.buildObjectKey("$name-1700000000", folder, type), name.toByteArray())

    @Test
    fun categoryListsEveryStoredFileAcrossPages() {
        val folder = signIn()
        for (i in 1..DataSource.PAGE_SIZE + 2) store(folder, "p$i.png", FileType.IMAGES)
        store(folder, "d.pdf", FileType.DOCUMENTS)
        val source = DataSource(CloudApiClient.retrofit!!.create(NetworkServiceForFetchFiles::class.java), "images", folder)
        val pages = runBlocking { source.files.toList() }
        assertEquals(2, pages.size)
        assertEquals(DataSource.PAGE_SIZE + 2, pages.last().files.size)
        assertEquals((1..DataSource.PAGE_SIZE + 2).map { "p$it.png" }.sorted(), pages.last().files.map { it.name }.sorted())
        assertTrue(pages.last().endReached)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, source.isSuspended.value)
    }

    @Test
    fun aFailedPageEndsTheListingAndIsReported() {
        val folder = signIn()
        S3Uploader.reset()
        CloudApiClient.initialize(UserPreferences(PreferenceDataStoreFactory.create(produceFile = { File(Files.createTempDirectory("p").toFile(), "x.preferences_pb") })))
        val source = DataSource(CloudApiClient.retrofit!!.create(NetworkServiceForFetchFiles::class.java), "images", folder)
        val pages = runBlocking { source.files.toList() }
        assertEquals(1, pages.size)
        assertTrue(pages.single().files.isEmpty() && pages.single().endReached)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, source.isSuspended.value)
    }
}
