/*
 * Toggles one file tapped in an opened folder and keeps folder-level selection in step with it. It
 * then pushes the new state to both adapters, GalleryState and the view model. A folder is added
 * to selectedDocuments once all its file names are selected, and it is removed as soon as any one
 * of them is deselected.
 */
package audio.selection

import app.gallery.GalleryState
import model.DocumentItem
import types.AudioType
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class SelectionAction(private val fragment: SelectionAudiosFragement) : (Triple<DocumentItem, Pair<String?, Long>, Int>) -> Unit {
    override fun invoke(selectionTriple: Triple<DocumentItem, Pair<String?, Long>, Int>) {
        val doc = selectionTriple.first
        val file = selectionTriple.second
        val name = file.first ?: ""
        val size = file.second
        val pos = selectionTriple.third

        if (fragment.viewModel.selectedUris.contains(name)) {
            fragment.viewModel.selectedUris.remove(name)
            fragment.viewModel.selectedDocuments.remove(doc)
            fragment.binding.headerLayout.cbSelectAllCheck.isChecked = false
            // Removal matches the Pair by both name and size, so the size must equal the one
            // stored when the file was added.
            fragment.viewModel.selectedFiles.remove(Pair(name, size))
        } else {
            fragment.viewModel.selectedFiles.add(Pair(name, size))
            fragment.viewModel.selectedUris.add(name)
            // Example: a folder holds files a and b, and a is already selected. Tapping b puts
            // both in selectedUris, so the folder is marked selected.
            if (fragment.viewModel.selectedUris.containsAll(doc.fileNames.toSet())) {
                if (!fragment.viewModel.selectedDocuments.contains(doc)) {
                    fragment.viewModel.selectedDocuments.add(doc)
                }
                fragment.binding.headerLayout.cbSelectAllCheck.isChecked = true
            }
        }

        fragment.itemAdapter?.updateSelectedFoldersAndFiles(fragment.viewModel.selectedDocuments, fragment.viewModel.selectedUris)
        fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.selectedDocuments)
        GalleryState.setItemsByType(fragment.viewModel.selectedUris, fragment.viewModel.selectedFiles, AudioType.FILE_AUDIO)
        fragment.viewModel.updateSelection()
    }
}
