/*
 * Reacts to the load flag. True starts a background load of audio folders, and its completion
 * rebuilds the folder list on the main thread. False only hides the progress bar.
 */
package audio.selection

import android.view.View
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadAudiosObserver(private val fragment: SelectionAudiosFragement) : (Boolean) -> Unit {
    override fun invoke(load: Boolean) {
        if (load) {
            fragment.binding.tvNoData.visibility = View.GONE
            val activity = fragment.activity
            // A detached fragment has no activity, so nothing is loaded.
            if (activity != null) {
                // Load in the background, then fill the folder list on the main thread
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadAudioFoldersSuspend(fragment, activity) }
                    .invokeOnCompletion(LoadCompletionHandler(fragment, activity))
            }
        } else {
            fragment.binding.pbWait.visibility = View.GONE
        }
    }
}
