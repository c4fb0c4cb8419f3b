package app.gallery2

import android.os.Environment
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import kotlinx.coroutines.launch

class GalleryPermissionCallback(private val fragment: GalleryVideoFragment) : f.b_2<f.a>, hc.c_2 {
    override fun c(input: f.a) {
        with(fragment) {
            // Nothing happens unless all-files access is now granted.
            if (Environment.isExternalStorageManager()) {


                lifecycleScope.launch(block = GalleryVisibilityCoroutine(fragment))
                e3.f_2.F(binding.permissionLayout.clPermission)

                requestStorageAccess()

            }
        }
    }

    /**
     * The granted and denied lists are not used; only the overall result matters.
     */
    override fun b(granted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<*>) {

        with(fragment) {
            if (granted) {
                // The granted signal is emitted before storage access is requested.
                lifecycleScope.launch(block = GalleryFlowEmitCoroutine(fragment))
                binding.permissionLayout.clPermission.isVisible = false
                requestStorageAccess()

            }
        }
    }
}
