package app.ui.listeners

import com.bumptech.glide.e_2
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import kotlinx.coroutines.tasks.c
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.Deferred
import app.model.ContactItem

/**
 * ClickHandler's kind kept out of the build: the last kind, a kotlinx-coroutines-play-services
 * lambda copied under a disguised name. ClickHandler keeps kinds 0, 1 and 2.
 */
internal object ClickHandlerKindsOut {
    fun invoke(type: Int, arg1: Any?, arg2: Any?, arg3: Any?, p1: Any?) {
        when (type) {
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
