package app.gallery2

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.gallery.MediaFolderAdapter
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import kotlinx.coroutines.CoroutineScope
import types.AudioType

/**
 * After the videos are loaded: shows their folders (kind 4 of GalleryVideoLambda toggles a
 * folder, GalleryFolderLambda opens one) or the empty message when there are none.
 */
class VideoFoldersShowTask(
    private val fragment: GalleryVideoFragment,
    private val hostActivity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
        val viewModel = getViewModel()
        val empty = viewModel.imagesList.isEmpty()
        binding.selectAllBinding.cbSelectAll.isVisible = !empty
        binding.selectAllBinding.tvSelectAll.isVisible = !empty
        binding.noDataText.isVisible = empty
        storageLauncher = MediaFolderAdapter(AudioType.FILE_VIDEO, viewModel.imagesList, viewModel.imagesSnapshot, hostActivity, GalleryVideoLambda(fragment, 4), GalleryFolderLambda(fragment, hostActivity, 1))
        binding.docsFolderList.adapter = storageLauncher
        binding.selectAllBinding.cbSelectAll.isChecked = viewModel.imagesSnapshot.size == viewModel.imagesList.size
        binding.docsFolderList.isVisible = true
        binding.documentList.isVisible = false
        binding.waitProgress.isVisible = false
    }
}
