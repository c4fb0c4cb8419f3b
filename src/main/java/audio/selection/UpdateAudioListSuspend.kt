package audio.selection

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gallery.MediaFolderAdapter
import types.AudioType
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun updateAudioListSuspend(fragment: SelectionAudiosFragement, activity: FragmentActivity) {
    // With no folders, the select-all controls and spinner are hidden and the empty message is
    // shown.
    if (fragment.getViewModel().videosList.isEmpty()) {
        fragment.binding.headerLayout.cbSelectAll.visibility = View.GONE
        fragment.binding.headerLayout.tvSelectAll.visibility = View.GONE
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.emptyText.visibility = View.VISIBLE
    } else {
        fragment.binding.headerLayout.cbSelectAll.visibility = View.VISIBLE
        fragment.binding.headerLayout.tvSelectAll.visibility = View.VISIBLE
        fragment.binding.emptyText.visibility = View.GONE
    }

    // The folder adapter is recreated on every load, so only the view model carries the selection
    // across loads.
    fragment.folderAdapter = MediaFolderAdapter(AudioType.FILE_AUDIO, fragment.getViewModel().videosList, fragment.getViewModel().videosSnapshot, activity, FolderSelectAction(fragment), FolderOpenAction(fragment, activity))
    fragment.binding.recyclerView.adapter = fragment.folderAdapter
    fragment.folderAdapter?.updateAudioList(fragment.getViewModel().videosList)
    fragment.folderAdapter?.notifyDataSetChanged()

    // With no folders and no selection, 0 == 0 ticks select-all. The empty branch below hides the
    // checkbox.
    fragment.binding.headerLayout.cbSelectAll.isChecked = fragment.getViewModel().videosSnapshot.size == fragment.getViewModel().videosList.size

    if (fragment.getViewModel().videosList.isEmpty()) {
        activity.lifecycleScope.launch(Dispatchers.Main, block = SelectAllHider(fragment, null) as suspend CoroutineScope.() -> Unit)
    } else {
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.secondRecyclerView.visibility = View.GONE
        fragment.binding.progressBar.visibility = View.GONE
    }
}
