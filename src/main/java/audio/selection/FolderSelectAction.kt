package audio.selection

import app.gallery.GalleryState
import model.DocumentItem
import types.AudioType
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class FolderSelectAction(private val fragment: SelectionAudiosFragement) : (DocumentItem) -> Unit {
    override fun invoke(document: DocumentItem) {
        if (!fragment.viewModel.videosSnapshot.contains(document)) {
            fragment.viewModel.videosSnapshot.add(document)
            fragment.viewModel.videoIds.addAll(document.files)
            for (fileName in document.files) {
                // Entries carry four fields separated by "$$$-$$$"; the fourth is the size
                val parts = fileName?.split("$$$-$$$")
                if (parts != null && parts.size == 4) {
                    fragment.viewModel.videoIdsSnapshot.add(Pair(fileName, parts[3].toLong()))
                }
            }
        } else {
            fragment.viewModel.videosSnapshot.remove(document)
            fragment.viewModel.videoIds.removeAll(document.files.toSet())
            for (fileName in document.files) {
                val parts = fileName?.split("$$$-$$$")
                if (parts != null && parts.size == 4) {
                    fragment.viewModel.videoIdsSnapshot.remove(Pair(fileName, parts[3].toLong()))
                }
            }
        }

        fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.videosSnapshot)
        GalleryState.setItemsByType(fragment.viewModel.videoIds, fragment.viewModel.videoIdsSnapshot, AudioType.FILE_AUDIO)
        fragment.viewModel.updateProgress()
        fragment.binding.headerLayout.cbSelectAllCheck.isChecked = fragment.viewModel.videosSnapshot.size == fragment.viewModel.videosList.size
    }
}
