/*
 * Passes every permissionFlow value to PermissionStateAction; collectLatest cancels the handling
 * of an older value as soon as a newer one arrives.
 */
package app.gallery2

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GalleryStateCollector(private val fragment: GalleryVideoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.permissionFlow.collectLatest(PermissionStateAction(fragment))
    }
}
