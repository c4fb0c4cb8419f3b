package audio.selection

import androidx.fragment.app.FragmentActivity
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The audio folders' load (AudioFilesLoader) as the tab's observer calls it. */
suspend fun loadAudioFoldersSuspend(fragment: SelectionAudiosFragement, activity: FragmentActivity) = coroutineScope {
    (AudioFilesLoader(fragment, activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** Hiding the select-all views of an empty tab (SelectAllHider) as the list update calls it. */
suspend fun hideSelectAllCheckboxSuspend(fragment: SelectionAudiosFragement) = coroutineScope {
    (SelectAllHider(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
