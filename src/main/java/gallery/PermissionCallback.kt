package gallery

import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.gallery.DeferredCallback
import com.permissionx.guolindev.callback.RequestCallback
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment
import kotlinx.coroutines.launch

/** Storage access results of the photos tab (settings page or runtime request) go to DeferredCallback. */
class PermissionCallback(private val fragment: GalleryImagesFragment) : ActivityResultCallback<ActivityResult>, RequestCallback {

    override fun onActivityResult(result: ActivityResult) = granted(Environment.isExternalStorageManager())

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) = granted(allGranted)

    private fun granted(granted: Boolean) {
        fragment.lifecycleScope.launch { (DeferredCallback(fragment, null) as suspend (Boolean) -> Unit)(granted) }
    }
}
