package audio.selection

import app.gallery.GalleryState
import model.DocumentItem
import types.AudioType
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class FolderSelectAction(private val fragment: SelectionAudiosFragement) : (DocumentItem) -> Unit {
    override fun invoke(document: DocumentItem) {
        if (!fragment.viewModel.selectedDocuments.contains(document)) {
            fragment.viewModel.selectedDocuments.add(document)
            fragment.viewModel.selectedUris.addAll(document.fileNames)
            for (fileName in document.fileNames) {
                // Entries carry four fields separated by "$$$-$$$"; the fourth is the size
                val parts = fileName?.split("$$$-$$$")
                if (parts != null && parts.size == 4) {
                    fragment.viewModel.selectedFiles.add(Pair(fileName, parts[3].toLong()))
                }
            }
        } else {
            fragment.viewModel.selectedDocuments.remove(document)
            fragment.viewModel.selectedUris.removeAll(document.fileNames.toSet())
            for (fileName in document.fileNames) {
                val parts = fileName?.split("$$$-$$$")
                if (parts != null && parts.size == 4) {
                    fragment.viewModel.selectedFiles.remove(Pair(fileName, parts[3].toLong()))
                }
            }
        }

        fragment.folderAdapter?.setSelectedFolders(fragment.viewModel.selectedDocuments)
        GalleryState.setItemsByType(fragment.viewModel.selectedUris, fragment.viewModel.selectedFiles, AudioType.FILE_AUDIO)
        fragment.viewModel.updateSelection()
        fragment.binding.headerLayout.cbSelectAllCheck.isChecked = fragment.viewModel.selectedDocuments.size == fragment.viewModel.folders.size
    }
}
