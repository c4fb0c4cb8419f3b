package audio.selection

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gallery.MediaFolderAdapter
import model.DocumentItem
import types.AudioType
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class FolderOpenAction(private val fragment: SelectionAudiosFragement, private val activity: FragmentActivity) : (DocumentItem) -> Unit {
    override fun invoke(document: DocumentItem) {
        fragment.currentFolder = document
        fragment.folderOpened = true

        // A new item adapter is built for each folder that is opened, bound to that document and
        // the current selection.
        fragment.itemAdapter = MediaFolderAdapter(AudioType.FILE_AUDIO, document, fragment.getViewModel().videosSnapshot, fragment.getViewModel().videoIds, activity, SelectionAction(fragment))
        fragment.binding.secondRecyclerView.adapter = fragment.itemAdapter
        fragment.itemAdapter?.updateImages(document)
        fragment.itemAdapter?.notifyDataSetChanged()

        fragment.binding.recyclerView.visibility = View.GONE
        fragment.binding.secondRecyclerView.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.icon.visibility = View.VISIBLE

        // A fully selected folder pushes the selection into the new adapter and ticks select-all.
        // Otherwise select-all is cleared, even if some files in the folder are selected.
        if (fragment.getViewModel().videosSnapshot.contains(document)) {
            fragment.itemAdapter?.resetSelectedFoldersAndFiles(fragment.getViewModel().videosSnapshot, fragment.getViewModel().videoIds)
            fragment.binding.headerLayout.cbSelectAll.isChecked = true
        } else {
            fragment.binding.headerLayout.cbSelectAll.isChecked = false
        }
    }
}
