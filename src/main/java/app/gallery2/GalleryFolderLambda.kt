package app.gallery2

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import app.gallery.MediaFolderAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DocumentItem
import types.AudioType

class GalleryFolderLambda(
    private val fragment: GalleryVideoFragment,
    private val hostActivity: FragmentActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = with(fragment) {
        when (kind) {
            // Runs when loading the folders has finished
            0 -> {
                // arg, the completion cause, is ignored, so the show task is launched on Main even
                // after a failed or cancelled load.
                lifecycleScope.launch(Dispatchers.Main, block = VideoFoldersShowTask(fragment, hostActivity))


                Unit

            }

            // Opens a folder and shows its videos
            else -> {
                val fileDirectory = arg as DocumentItem

                folderSelection = fileDirectory

                permissionsGranted = true
                // Each opened folder gets a new adapter. Its kind 5 callback reaches the
                // single-file toggle in GalleryVideoLambda.
                adapter = MediaFolderAdapter(
                    AudioType.FILE_VIDEO,
                    fileDirectory,
                    getViewModel().imagesSnapshot,
                    getViewModel().imageIds,
                    hostActivity,
                    GalleryVideoLambda(fragment, 5),
                )
                binding.documentList.adapter = adapter
                adapter?.updateImages(fileDirectory)

                adapter?.notifyDataSetChanged()

                binding.docsFolderList.isVisible = false
                binding.documentList.isVisible = true
                binding.waitProgress.isVisible = false
                binding.backButton.isVisible = true

                // The saved selection is restored, and select-all checked, only when the whole
                // folder is already selected.
                if (getViewModel().imagesSnapshot.contains(fileDirectory)) {
                    adapter?.resetSelectedFoldersAndFiles(
                        getViewModel().imagesSnapshot,
                        getViewModel().imageIds,
                    )


                    binding.selectAllBinding.cbSelectAll.isChecked = true
                } else {
                    binding.selectAllBinding.cbSelectAll.isChecked = false
                }
                Unit
            }
        }
    }
}
