package gallery

import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.gallery.DeferredCallback
import com.permissionx.guolindev.callback.RequestCallback
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Storage access results of the photos tab (settings page or runtime request) go to DeferredCallback. */
class PermissionCallback(private val fragment: GalleryImagesFragment) : ActivityResultCallback<ActivityResult>, RequestCallback {

    override fun onActivityResult(result: ActivityResult) = granted(Environment.isExternalStorageManager())

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) = granted(allGranted)

    private fun granted(granted: Boolean) {
        (DeferredCallback(fragment, null) as suspend Boolean.() -> Unit).startCoroutine(granted, Continuation(EmptyCoroutineContext) {})
    }
}
