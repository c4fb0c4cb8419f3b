package audio.selection

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.f_2
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.flow.collectLatest

suspend fun collectOnLifecycleSuspend(fragment: SelectionAudiosFragement) {
    f_2.E(fragment, Lifecycle.State.STARTED) {
        // collectLatest cancels a still-running updater when a newer value arrives.
        fragment.viewModel.enabledFlow.collectLatest(PermissionVisibilityUpdater(fragment))
    }
}
