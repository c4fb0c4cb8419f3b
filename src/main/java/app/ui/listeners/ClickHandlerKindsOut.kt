package app.ui.listeners

import com.bumptech.glide.e_2
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import kotlinx.coroutines.tasks.c
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.Deferred
import app.model.ContactItem

/**
 * ClickHandler's kinds kept out of the build: kind 0, the contacts tab's row click (it names the
 * contacts tab's classes, which are out), and the last kind, a kotlinx-coroutines-play-services
 * lambda copied under a disguised name. ClickHandler keeps kinds 1 and 2.
 */
internal object ClickHandlerKindsOut {
    fun invoke(type: Int, arg1: Any?, arg2: Any?, arg3: Any?, p1: Any?) {
        when (type) {
            0 -> { // contactClickListener
                val holder = arg1 as ContactViewHolder
                val contact = arg2 as ContactItem
                val adapter = arg3 as ContactsAdapter
                
                val checkbox = holder.binding.checkbox
                // A row click flips the checkbox in code, then the selection is synced to its new
                // state. The contains check keeps contactsList free of duplicates, and removing a
                // contact that isn't there does nothing.
                checkbox.isChecked = !checkbox.isChecked
                if (holder.binding.checkbox.isChecked) {
                    if (!GalleryState.contactsList.contains(contact)) {
                        GalleryState.contactsList.add(contact)
                    }
                } else {
                    GalleryState.contactsList.remove(contact)
                }
                // Runs only when the adapter has a fragment, which must be a
                // SelectionContactsFragment or the cast throws.
                adapter.fragment?.let { fragment ->
                    (fragment as SelectionContactsFragment).lifecycleScope.launch(
                        Dispatchers.Default,
                        block = DownloadNavigationCoroutine(fragment, null)
                    )
                }
            }
            else -> {
                val cancellation = arg1 as CancellationTokenSource
                val deferred = arg2 as Deferred<*>
                val taskSource = arg3 as TaskCompletionSource<*>
                // Any type other than 0 to 2 lands here; p1 is a Throwable or null.
                val error = p1 as Throwable?
                // The deferred's outcome is passed to the task: a cancellation cancels the token,
                // an error fails the task and a value completes it.
                if (error is CancellationException) {
                    cancellation.cancel()
                } else {
                    @OptIn(ExperimentalCoroutinesApi::class)
                    val failure = deferred.getCompletionExceptionOrNull()
                    @Suppress("UNCHECKED_CAST")
                    val source = taskSource as TaskCompletionSource<Any?>
                    @OptIn(ExperimentalCoroutinesApi::class)
                    if (failure == null) source.setResult(deferred.getCompleted())
                    else source.setException(failure as? Exception ?: RuntimeExecutionException(failure))
                }
            }
        }
    }
}
