package audio.selection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.flow.collectLatest

suspend fun collectOnLifecycleSuspend(fragment: SelectionAudiosFragement) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels a still-running updater when a newer value arrives.
        fragment.getViewModel().enabledFlow.collectLatest(PermissionVisibilityUpdater(fragment, null) as suspend (Boolean) -> Unit)
    }
}
