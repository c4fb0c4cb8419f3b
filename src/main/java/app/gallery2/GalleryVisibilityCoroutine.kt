/*
 * Emits true on the view model's permissionFlow; GalleryPermissionCallback launches it once the
 * settings result shows that all-files access is granted.
 */
package app.gallery2

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import kotlinx.coroutines.CoroutineScope

class GalleryVisibilityCoroutine(private val fragment: GalleryVideoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.permissionFlow.emit(true)
    }
}
