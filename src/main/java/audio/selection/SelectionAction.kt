package audio.selection

import app.gallery.GalleryState
import model.DocumentItem
import types.AudioType
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class SelectionAction(private val fragment: SelectionAudiosFragement) : (Triple<DocumentItem, Pair<String?, Long>, Int>) -> Unit {
    override fun invoke(selectionTriple: Triple<DocumentItem, Pair<String?, Long>, Int>) {
        val doc = selectionTriple.first
        val file = selectionTriple.second
        // A null name becomes an empty string, so it can still be looked up and stored.
        val name = file.first ?: ""
        val size = file.second
        val pos = selectionTriple.third

        // Deselecting one file also drops its folder from the selection and clears select-all,
        // because the folder is no longer fully selected.
        if (fragment.viewModel.videoIds.contains(name)) {
            fragment.viewModel.videoIds.remove(name)
            fragment.viewModel.videosSnapshot.remove(doc)
            fragment.binding.headerLayout.cbSelectAllCheck.isChecked = false
            // The pair only matches when the size equals the size it was added with.
            fragment.viewModel.videoIdsSnapshot.remove(Pair(name, size))
        } else {
            fragment.viewModel.videoIdsSnapshot.add(Pair(name, size))
            fragment.viewModel.videoIds.add(name)
            // The folder joins the selection only once every one of its files is selected.
            if (fragment.viewModel.videoIds.containsAll(doc.files.toSet())) {
                if (!fragment.viewModel.videosSnapshot.contains(doc)) {
                    fragment.viewModel.videosSnapshot.add(doc)
                }
                fragment.binding.headerLayout.cbSelectAllCheck.isChecked = true
            }
        }

        fragment.itemAdapter?.updateSelectedFoldersAndFiles(fragment.viewModel.videosSnapshot, fragment.viewModel.videoIds)
        fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.videosSnapshot)
        GalleryState.setItemsByType(fragment.viewModel.videoIds, fragment.viewModel.videoIdsSnapshot, AudioType.FILE_AUDIO)
        fragment.viewModel.updateProgress()
    }
}
