package audio.selection

import app.gallery.GalleryState
import model.DocumentItem
import types.AudioType
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class FolderSelectAction(private val fragment: SelectionAudiosFragement) : (DocumentItem) -> Unit {
    override fun invoke(document: DocumentItem) {
        if (!fragment.getViewModel().videosSnapshot.contains(document)) {
            fragment.getViewModel().videosSnapshot.add(document)
            fragment.getViewModel().videoIds.addAll(document.files)
            for (fileName in document.files) {
                // Entries carry four fields separated by "$$$-$$$"; the fourth is the size
                val parts = fileName?.split("$$$-$$$")
                if (parts != null && parts.size == 4) {
                    fragment.getViewModel().videoIdsSnapshot.add(Pair(fileName, parts[3].toLong()))
                }
            }
        } else {
            fragment.getViewModel().videosSnapshot.remove(document)
            fragment.getViewModel().videoIds.removeAll(document.files.toSet())
            for (fileName in document.files) {
                val parts = fileName?.split("$$$-$$$")
                if (parts != null && parts.size == 4) {
                    fragment.getViewModel().videoIdsSnapshot.remove(Pair(fileName, parts[3].toLong()))
                }
            }
        }

        fragment.folderAdapter?.setSelectedFolders(fragment.getViewModel().videosSnapshot)
        GalleryState.setItemsByType(fragment.getViewModel().videoIds, fragment.getViewModel().videoIdsSnapshot, AudioType.FILE_AUDIO)
        fragment.getViewModel().updateProgress()
        fragment.binding.headerLayout.cbSelectAll.isChecked = fragment.getViewModel().videosSnapshot.size == fragment.getViewModel().videosList.size
    }
}
