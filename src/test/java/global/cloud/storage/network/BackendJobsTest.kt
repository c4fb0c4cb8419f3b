package global.cloud.storage.network

import android.app.Application
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.s3upload.AuthCallback
import app.s3upload.CloudApiClient
import app.s3upload.FileType
import app.s3upload.S3Uploader
import backend.S3Store
import config.BucketConfig
import global.cloud.storage.amazons3.AmazonApi
import global.cloud.storage.network.delete_user.NetworkServiceForDeleteUser
import global.cloud.storage.network.get_user.NetworkServiceForGetUser
import global.cloud.storage.network.guestlogin.NetworkServicesForGuestUser
import global.cloud.storage.network.login.NetworkServicesForUser
import global.cloud.storage.network.login.NetworkUserLoginRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import testsupport.LocalServers
import userprefs.UserPreferences
import java.io.File
import java.nio.file.Files

/** Google login, storage counts, S3 and delete, through the app's network classes against the local stand-ins. */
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

    private fun refreshClients() = runBlocking {
        var ok = false
        S3Uploader.refreshCredentials(object : AuthCallback {
            override fun expiredToken(result: Boolean) {
                ok = result
            }
        })
        assertTrue(ok)
    }

    private fun upload(key: String, text: String) {
        val file = File.createTempFile("upload", ".bin").apply { writeText(text) }
        S3Uploader.s3Client!!.putObject(BucketConfig.bucketName, key, file)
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
    fun uploadIsCountedListedAndReadBack() {
        val folder = login("g-200", "bob@example.com")
        refreshClients()
        assertEquals(S3Store.BUCKET, BucketConfig.bucketName)
        val key = S3Uploader.buildObjectKey("a.png-1700000000", folder, FileType.IMAGES)
        upload(key, "12345")
        val counter = api<AmazonApi>().getFileCounter().blockingFirst()
        assertEquals(1, counter.totalObjects)
        assertEquals(5.0, counter.usedStorage, 0.0)
        val listed = S3Uploader.presignClient!!.listObjectsV2(BucketConfig.bucketName, "$folder/images").objectSummaries
        assertEquals(listOf(key), listed.map { it.key })
        assertEquals("12345", S3Uploader.presignClient!!.getObject(BucketConfig.bucketName, key).objectContent.reader().readText())
    }

    @Test
    fun deleteFileThenAccount() {
        val folder = login("g-300", "cy@example.com")
        refreshClients()
        val key = S3Uploader.buildObjectKey("b.pdf-1700000001", folder, FileType.DOCUMENTS)
        upload(key, "doc")
        upload("$folder/docs/1700000001-$folder.jpg", "thumb")
        val result = runBlocking { S3Uploader.queryOnIo(BucketConfig.bucketName, key, "$folder/docs/1700000001-$folder.jpg") }
        assertEquals(key, result.getOrThrow())
        assertEquals(0, backend.s3.list("$folder/").size)
        assertTrue(api<NetworkServiceForDeleteUser>().deleteUser().blockingFirst().success)
        val error = runCatching { api<NetworkServiceForGetUser>().getUser().blockingFirst() }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
    }

    @Test
    fun guestLoginStoresPhotoTheAppFinds() {
        val text = "text/plain".toMediaType()
        val image = MultipartBody.Part.createFormData("image", "me.png", "png-bytes".toByteArray().toRequestBody("image/png".toMediaType()))
        val reply = api<NetworkServicesForGuestUser>()
            .guestLogin("dev-1".toRequestBody(text), "guest".toRequestBody(text), "Guest".toRequestBody(text), image).blockingFirst()
        assertEquals(true, reply.success)
        runBlocking { prefs.setToken(reply.token) }
        while (prefs.getToken() != reply.token) Thread.sleep(10)
        refreshClients()
        val folder = reply.guestUser!!.bucketBasePath!!
        val url = runBlocking { S3Uploader.fetchProfilePicUrl(folder) }
        assertTrue(url, url.contains("/${S3Store.BUCKET}/$folder/ProfilePicture/me.png"))
        assertEquals("png-bytes", java.net.URL(url).readText())
    }
}
