/*
 * Opens a folder tapped in the folder list. It records the folder as current and builds a new item
 * adapter over its files, passing in the view model's selection collections. It then swaps the
 * visible list from folders to items and sets select-all from whether the folder itself is
 * selected. Taps on files in the new list go through SelectionAction.
 */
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

        fragment.itemAdapter = MediaFolderAdapter(AudioType.FILE_AUDIO, document, fragment.viewModel.selectedDocuments, fragment.viewModel.selectedUris, activity, SelectionAction(fragment))
        fragment.binding.rvAudiosItems.adapter = fragment.itemAdapter
        fragment.itemAdapter?.updateImages(document)
        fragment.itemAdapter?.notifyDataSetChanged()

        fragment.binding.rvAudiosFolder.visibility = View.GONE
        fragment.binding.rvAudiosItems.visibility = View.VISIBLE
        fragment.binding.pbWait.visibility = View.GONE
        fragment.binding.ivBack.visibility = View.VISIBLE

        // When the whole folder is already selected, the adapter's marks are reset from the
        // selection sets and select-all is checked.
        if (fragment.viewModel.selectedDocuments.contains(document)) {
            fragment.itemAdapter?.resetSelectedFoldersAndFiles(fragment.viewModel.selectedDocuments, fragment.viewModel.selectedUris)
            fragment.binding.headerLayout.cbSelectAllCheck.isChecked = true
        } else {
            fragment.binding.headerLayout.cbSelectAllCheck.isChecked = false
        }
    }
}
