/*
 * Receives both storage-permission outcomes for the video gallery: the result of returning from
 * the all-files-access settings screen, and a RequestCallback permission result. On either path, a
 * grant emits true on permissionFlow in a launched coroutine, hides the permission prompt and
 * calls requestStorageAccess. A denial changes nothing here.
 */
package app.gallery2

import app.util.common.AppUtils.Companion.gone

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.callback.RequestCallback

import android.os.Environment
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import kotlinx.coroutines.launch

class GalleryPermissionCallback(private val fragment: GalleryVideoFragment) : ActivityResultCallback<ActivityResult>, RequestCallback {
    override fun onActivityResult(input: ActivityResult) {
        with(fragment) {
            // The result code is not read; only Environment.isExternalStorageManager decides, so
            // backing out of settings after granting access still counts as a grant.
            if (Environment.isExternalStorageManager()) {


                lifecycleScope.launch(block = GalleryVisibilityCoroutine(fragment))
                binding.permissionLayout.clPermission.gone()

                requestStorageAccess()

            }
        }
    }

    override fun onResult(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {

        with(fragment) {
            if (granted) {
                lifecycleScope.launch(block = GalleryFlowEmitCoroutine(fragment))
                binding.permissionLayout.clPermission.isVisible = false
                requestStorageAccess()

            }
        }
    }
}
