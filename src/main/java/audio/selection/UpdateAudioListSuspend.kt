/*
 * Rebuilds the folder list after loading. It sets the header and empty-state views by whether any
 * folders were found, creates a new folder adapter wired to FolderSelectAction and
 * FolderOpenAction, and syncs select-all. With folders, it shows the folder list and hides the
 * item list. With none, it launches hideSelectAllCheckboxSuspend in the activity's scope.
 */
package audio.selection

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gallery.MediaFolderAdapter
import types.AudioType
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun updateAudioListSuspend(fragment: SelectionAudiosFragement, activity: FragmentActivity) {
    if (fragment.viewModel.folders.isEmpty()) {
        fragment.binding.headerLayout.cbSelectAllCheck.visibility = View.GONE
        fragment.binding.headerLayout.tvSelectAll.visibility = View.GONE
        fragment.binding.pbWait.visibility = View.GONE
        fragment.binding.tvNoData.visibility = View.VISIBLE
    } else {
        fragment.binding.headerLayout.cbSelectAllCheck.visibility = View.VISIBLE
        fragment.binding.headerLayout.tvSelectAll.visibility = View.VISIBLE
        fragment.binding.tvNoData.visibility = View.GONE
    }

    // A fresh adapter is built on each call, replacing the previous one and its tap handlers.
    fragment.folderAdapter = MediaFolderAdapter(AudioType.FILE_AUDIO, fragment.viewModel.folders, fragment.viewModel.selectedDocuments, activity, FolderSelectAction(fragment), FolderOpenAction(fragment, activity))
    fragment.binding.rvAudiosFolder.adapter = fragment.folderAdapter
    fragment.folderAdapter?.updateAudioList(fragment.viewModel.folders)
    fragment.folderAdapter?.notifyDataSetChanged()

    // With no folders and nothing selected, 0 == 0 checks the box.
    fragment.binding.headerLayout.cbSelectAllCheck.isChecked = fragment.viewModel.selectedDocuments.size == fragment.viewModel.folders.size

    if (fragment.viewModel.folders.isEmpty()) {
        activity.lifecycleScope.launch(Dispatchers.Main) { hideSelectAllCheckboxSuspend(fragment) }
    } else {
        fragment.binding.rvAudiosFolder.visibility = View.VISIBLE
        fragment.binding.rvAudiosItems.visibility = View.GONE
        fragment.binding.pbWait.visibility = View.GONE
    }
}
