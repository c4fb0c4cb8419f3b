package fragments

import android.view.View
import android.widget.CheckBox
import app.gallery.GalleryState
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import model.DocumentItem
import types.AudioType

/**
 * Select-all of the video (kind 1) and audio (kind 4) tabs: checked selects every folder and file the tab lists,
 * unchecked clears the tab's selection; the totals follow. (The photos and documents tabs select
 * all through com.google.android.material.datepicker.m_2.)
 */
class HeaderClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val checked = (v as CheckBox).isChecked
        when (kind) {
            1 -> with(fragment as GalleryVideoFragment) {
                val vm = getViewModel()
                vm.imagesSnapshot = folders(checked, vm.imagesList)
                vm.imageIds = entries(vm.imagesSnapshot)
                vm.imageIdsSnapshot = sizes(vm.imageIds)
                storageLauncher?.setSelectedFolders(vm.imagesSnapshot)
                adapter?.updateSelectedFoldersAndFiles(vm.imagesSnapshot, vm.imageIds)
                GalleryState.setItemsByType(vm.imageIds, vm.imageIdsSnapshot, AudioType.FILE_VIDEO)
                vm.updateProgress()
            }
            else -> with(fragment as SelectionAudiosFragement) {
                val vm = getViewModel()
                vm.videosSnapshot = folders(checked, vm.videosList)
                vm.videoIds = entries(vm.videosSnapshot)
                vm.videoIdsSnapshot = sizes(vm.videoIds)
                folderAdapter?.setSelectedFolders(vm.videosSnapshot)
                itemAdapter?.updateSelectedFoldersAndFiles(vm.videosSnapshot, vm.videoIds)
                GalleryState.setItemsByType(vm.videoIds, vm.videoIdsSnapshot, AudioType.FILE_AUDIO)
                vm.updateProgress()
            }
        }
    }

    private fun folders(checked: Boolean, all: List<DocumentItem>) = if (checked) ArrayList(all) else ArrayList()

    private fun entries(folders: List<DocumentItem>) = folders.flatMapTo(HashSet()) { it.files }

    /** Each entry with the size it carries as its fourth field. */
    private fun sizes(entries: Set<String>) = entries.mapNotNullTo(HashSet()) { entry ->
        entry.split("\$\$\$-\$\$\$").takeIf { it.size == 4 }?.let { entry to it[3].toLong() }
    }
}
