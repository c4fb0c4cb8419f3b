package global.cloud.storage.utils

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Files the user's pictures go into.
 */
object UserDataStore {
    /**
     * A new, empty JPEG file in the app's cache folder (shared through the FileProvider) for the
     * camera to write into, or null when it cannot be created.
     */
    fun createImageFile(context: Context): File? = try {
        File.createTempFile("JPEG_${System.currentTimeMillis()}_", ".jpg", context.cacheDir)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
