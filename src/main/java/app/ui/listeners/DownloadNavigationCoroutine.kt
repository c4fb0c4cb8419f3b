package app.ui.listeners

import app.gallery.GalleryState
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follow-up of a contact toggle: writes the chosen contacts to the vCard file that is uploaded,
 * then refreshes the selection on the main thread.
 */
class DownloadNavigationCoroutine(
    private val fragment: SelectionContactsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        GalleryState.exportContacts(activity, ContactsScopeLauncher(fragment, 0))
    }
}
