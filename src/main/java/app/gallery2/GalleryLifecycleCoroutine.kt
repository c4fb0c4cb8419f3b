/*
 * Collects the permission state only while the fragment is at least STARTED. repeatOnLifecycle
 * restarts GalleryStateCollector on each start, cancels it on stop, and suspends until the
 * lifecycle is destroyed.
 */
package app.gallery2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import kotlinx.coroutines.CoroutineScope

class GalleryLifecycleCoroutine(private val fragment: GalleryVideoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, GalleryStateCollector(fragment))
    }
}
