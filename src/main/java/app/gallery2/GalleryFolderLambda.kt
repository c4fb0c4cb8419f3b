/*
 * Handles the two steps of folder navigation in the video gallery. Kind 0 is the completion hook
 * of the folder load started by GalleryVideoLambda kind 3, and it hands display to
 * VideoFoldersShowTask on the main thread. Any other kind takes a MediaFolder, builds a fresh
 * adapter for its videos and swaps the folder list for the item list. Selection lives in the view
 * model's selectedFolders and selectedFiles, and the new adapter receives both so the two lists
 * show the same state.
 */
package app.gallery2

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import app.gallery.MediaFolderAdapter as MediaFilesAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DocumentItem as MediaFolder
import types.AudioType as FileType

class GalleryFolderLambda(
    private val fragment: GalleryVideoFragment,
    private val hostActivity: FragmentActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = with(fragment) {
        when (kind) {
            // Runs when loading the folders has finished
            0 -> {
                // The completion cause passed as `arg` is ignored, so the show task runs whether
                // loading succeeded, failed or was cancelled; Dispatchers.Main moves the UI work
                // off whatever thread finished the load.
                lifecycleScope.launch(Dispatchers.Main, block = VideoFoldersShowTask(fragment, hostActivity))


                Unit

            }

            // Opens a folder and shows its videos
            else -> {
                val fileDirectory = arg as MediaFolder

                folderSelection = fileDirectory

                // permissionsGranted is set to true when a folder opens and back to false by
                // GalleryVideoLambda kind 0 on returning to the list.
                permissionsGranted = true
                // Each item's callback is GalleryVideoLambda kind 5, which lands in its
                // single-file toggle branch.
                adapter = MediaFilesAdapter(
                    FileType.FILE_VIDEO,
                    fileDirectory,
                    viewModel.selectedFolders,
                    viewModel.selectedFiles,
                    hostActivity,
                    GalleryVideoLambda(fragment, 5),
                )
                binding.rvVideoItems.adapter = adapter
                adapter?.setFolder(fileDirectory)

                adapter?.f()

                binding.rvVideosFolder.isVisible = false
                binding.rvVideoItems.isVisible = true
                binding.pbWait.isVisible = false
                binding.ivBack.isVisible = true

                // The select-all box reflects only the open folder: it is checked when the whole
                // folder is already selected, after that saved selection has been restored into
                // the adapter.
                if (viewModel.selectedFolders.contains(fileDirectory)) {
                    adapter?.restoreSelection(
                        viewModel.selectedFolders,
                        viewModel.selectedFiles,
                    )


                    binding.selectAllLayout.cbSelectAll.isChecked = true
                } else {
                    binding.selectAllLayout.cbSelectAll.isChecked = false
                }
                Unit
            }
        }
    }
}
