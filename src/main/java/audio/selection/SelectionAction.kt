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
        if (fragment.getViewModel().videoIds.contains(name)) {
            fragment.getViewModel().videoIds.remove(name)
            fragment.getViewModel().videosSnapshot.remove(doc)
            fragment.binding.headerLayout.cbSelectAll.isChecked = false
            // The pair only matches when the size equals the size it was added with.
            fragment.getViewModel().videoIdsSnapshot.remove(Pair(name, size))
        } else {
            fragment.getViewModel().videoIdsSnapshot.add(Pair(name, size))
            fragment.getViewModel().videoIds.add(name)
            // The folder joins the selection only once every one of its files is selected.
            if (fragment.getViewModel().videoIds.containsAll(doc.files.toSet())) {
                if (!fragment.getViewModel().videosSnapshot.contains(doc)) {
                    fragment.getViewModel().videosSnapshot.add(doc)
                }
                fragment.binding.headerLayout.cbSelectAll.isChecked = true
            }
        }

        fragment.itemAdapter?.updateSelectedFoldersAndFiles(fragment.getViewModel().videosSnapshot, fragment.getViewModel().videoIds)
        fragment.folderAdapter?.setSelectedFolders(fragment.getViewModel().videosSnapshot)
        GalleryState.setItemsByType(fragment.getViewModel().videoIds, fragment.getViewModel().videoIdsSnapshot, AudioType.FILE_AUDIO)
        fragment.getViewModel().updateProgress()
    }
}
