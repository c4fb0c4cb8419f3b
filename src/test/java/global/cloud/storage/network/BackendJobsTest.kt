package global.cloud.storage.network

import android.app.Application
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.s3upload.CloudApiClient
import app.s3upload.FileType
import app.s3upload.S3Uploader
import global.cloud.storage.amazons3.AmazonApi
import global.cloud.storage.network.get_user.NetworkServiceForGetUser
import global.cloud.storage.network.login.NetworkServicesForUser
import global.cloud.storage.network.login.NetworkUserLoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.LocalServers
import userprefs.UserPreferences
import java.io.File
import java.nio.file.Files

/** Google login and storage counts, through the app's network classes against the local stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendJobsTest {
    private val backend = LocalServers.start()
    private lateinit var prefs: UserPreferences

    @Before
    fun setUp() {
        val dir = Files.createTempDirectory("prefs").toFile()
        prefs = UserPreferences(PreferenceDataStoreFactory.create(produceFile = { File(dir, "user.preferences_pb") }))
        S3Uploader.reset()
        CloudApiClient.initialize(prefs)
    }

    private inline fun <reified T> api(): T = CloudApiClient.retrofit!!.create(T::class.java)

    /** Signs in with a stand-in Google ID token and stores the token as the app does. */
    private fun login(sub: String, email: String): String = runBlocking {
        val claims = """{"sub":"$sub","email":"$email","name":"Ann"}""".toByteArray()
        val idToken = "e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        val reply = api<NetworkServicesForUser>().userLogin(NetworkUserLoginRequest(idToken)).blockingFirst()
        assertTrue(reply.success)
        prefs.setToken(reply.token)
        while (prefs.getToken() != reply.token) Thread.sleep(10)
        "$email-$sub"
    }

    @Test
    fun googleLoginThenProfileWithStoredToken() {
        val folder = login("g-100", "ann@example.com")
        val profile = api<NetworkServiceForGetUser>().getUser().blockingFirst()
        assertEquals("ann@example.com", profile.user?.email)
        assertEquals(folder, profile.user?.bucketBasePath)
        assertEquals(1, api<NetworkServiceForGetUser>().getEncryptionKeys().blockingFirst().keys.size)
    }

    @Test
    fun aStoredFileIsCountedWithItsSize() {
        val folder = login("g-200", "bob@example.com")
        LocalServers.put(S3Uploader.buildObjectKey("a.png-1700000000", folder, FileType.IMAGES), "12345".toByteArray())
        val counter = api<AmazonApi>().getFileCounter().blockingFirst()
        assertEquals(1, counter.totalObjects)
        assertEquals(5.0, counter.usedStorage, 0.0)
    }
}
