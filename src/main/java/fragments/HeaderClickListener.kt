package fragments

import android.view.View
import android.widget.CheckBox
import app.gallery.GalleryState
import app.gallery.MediaFolderAdapter
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import global.cloud.storage.ui.documents.SelectionDocumentFragment
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import model.DocumentItem
import types.AudioType

/**
 * Select-all of a picker tab: checked selects every folder and file the tab lists, unchecked clears
 * the tab's selection; the totals follow. kind: 0 photos, 1 videos, 2 documents, 4 audio.
 */
class HeaderClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val checked = (v as CheckBox).isChecked
        when (kind) {
            0 -> with(fragment as GalleryImagesFragment) {
                val vm = getViewModel()
                vm.contactsSnapshot = folders(checked, vm.contactsList)
                vm.contactIds = entries(vm.contactsSnapshot)
                vm.contactIdsSnapshot = sizes(vm.contactIds)
                refresh(tab?.folderAdapter, tab?.itemAdapter, vm.contactsSnapshot, vm.contactIds)
                GalleryState.setItemsByType(vm.contactIds, vm.contactIdsSnapshot, AudioType.FILE_IMAGE)
            }
            1 -> with(fragment as GalleryVideoFragment) {
                val vm = getViewModel()
                vm.imagesSnapshot = folders(checked, vm.imagesList)
                vm.imageIds = entries(vm.imagesSnapshot)
                vm.imageIdsSnapshot = sizes(vm.imageIds)
                refresh(storageLauncher, adapter, vm.imagesSnapshot, vm.imageIds)
                GalleryState.setItemsByType(vm.imageIds, vm.imageIdsSnapshot, AudioType.FILE_VIDEO)
            }
            2 -> with(fragment as SelectionDocumentFragment) {
                val vm = getViewModel()
                vm.audiosSnapshot = folders(checked, vm.audiosList)
                vm.audioIds = entries(vm.audiosSnapshot)
                vm.audioIdsSnapshot = sizes(vm.audioIds)
                refresh(tab?.folderAdapter, tab?.itemAdapter, vm.audiosSnapshot, vm.audioIds)
                GalleryState.setItemsByType(vm.audioIds, vm.audioIdsSnapshot, AudioType.FILE_FILE)
            }
            else -> with(fragment as SelectionAudiosFragement) {
                val vm = getViewModel()
                vm.videosSnapshot = folders(checked, vm.videosList)
                vm.videoIds = entries(vm.videosSnapshot)
                vm.videoIdsSnapshot = sizes(vm.videoIds)
                refresh(folderAdapter, itemAdapter, vm.videosSnapshot, vm.videoIds)
                GalleryState.setItemsByType(vm.videoIds, vm.videoIdsSnapshot, AudioType.FILE_AUDIO)
            }
        }
        fragmentViewModel().updateProgress()
    }

    private fun fragmentViewModel(): ViewPagerViewModel = when (fragment) {
        is GalleryImagesFragment -> fragment.getViewModel()
        is GalleryVideoFragment -> fragment.getViewModel()
        is SelectionDocumentFragment -> fragment.getViewModel()
        else -> (fragment as SelectionAudiosFragement).getViewModel()
    }

    private fun folders(checked: Boolean, all: List<DocumentItem>) = if (checked) ArrayList(all) else ArrayList()

    private fun entries(folders: List<DocumentItem>) = folders.flatMapTo(HashSet()) { it.files }

    /** Each entry with the size it carries as its fourth field. */
    private fun sizes(entries: Set<String>) = entries.mapNotNullTo(HashSet()) { entry ->
        entry.split("\$\$\$-\$\$\$").takeIf { it.size == 4 }?.let { entry to it[3].toLong() }
    }

    private fun refresh(folderAdapter: MediaFolderAdapter?, itemAdapter: MediaFolderAdapter?, folders: ArrayList<DocumentItem>, entries: HashSet<String>) {
        folderAdapter?.setSelectedFolders(folders)
        itemAdapter?.updateSelectedFoldersAndFiles(folders, entries)
    }
}
