/*
 * Runs when the background load job ends, whether it succeeded, failed or was cancelled, and posts
 * the folder-list rebuild to the main thread in the fragment's lifecycle scope.
 */
package audio.selection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadCompletionHandler(private val fragment: SelectionAudiosFragement, private val activity: FragmentActivity) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        fragment.lifecycleScope.launch(Dispatchers.Main) { updateAudioListSuspend(fragment, activity) }
    }
}
