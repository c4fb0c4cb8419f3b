/*
 * While the fragment is at least STARTED, collects the view model's enabledFlow and hands each
 * emitted value to a PermissionVisibilityUpdater. The class wraps this collector as a suspend
 * block that takes a scope.
 */
package audio.selection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

suspend fun collectOnLifecycleSuspend(fragment: SelectionAudiosFragement) {
    // repeatOnLifecycle stops collecting below STARTED and restarts on return, so this call stays
    // suspended until the lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each value starts the updater as its own coroutine with an empty context and an ignored
        // result, outside the collector's Job.
        fragment.viewModel.enabledFlow.collectLatest { (PermissionVisibilityUpdater(fragment, null) as suspend Boolean.() -> Unit).startCoroutine(it, Continuation(EmptyCoroutineContext) {}) }
    }
}

/** The collector above as the block the fragment launches in its lifecycleScope. */
class CollectOnLifecycleSuspend(private val fragment: SelectionAudiosFragement) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectOnLifecycleSuspend(fragment)
}
