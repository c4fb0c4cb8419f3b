package app.gallery2

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import app.gallery.GalleryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DocumentItem
import types.AudioType

// Callbacks of the video gallery screen; `kind` selects which one runs.
class GalleryVideoLambda(private val fragment: GalleryVideoFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = with(fragment) {
        when (kind) {

            // Back from a folder's items to the folder list
            0 -> {
                permissionsGranted = false
                binding.rvVideosFolder.isVisible = true
                binding.rvVideoItems.isVisible = false
                e3.f_2.F(binding.ivBack)
                binding.selectAllLayout.cbSelectAll.isChecked = viewModel.imagesSnapshot.size == viewModel.imagesList.size

                Unit

            }

            1 -> {

                val granted = arg as Boolean
                if (granted) {
                    binding.permissionLayout.clPermission.isVisible = false
                    binding.pbWait.isVisible = false
                    requestStorageAccess()
                } else {
                    binding.permissionLayout.clPermission.isVisible = true
                    binding.pbWait.isVisible = false
                }
                Unit
            }

            2 -> {
                if (activity != null) {
                    com.bumptech.glide.AppHelpers.showAllFilesAccessDialog(requireActivity(), fragment)
                }


                Unit
            }


            3 -> {
                val granted = arg as Boolean

                if (granted) {
                    binding.tvNoData.isVisible = false
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        val onCompletion = GalleryFolderLambda(fragment, fragmentActivity, 0)
                        viewLifecycleOwner.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = VideoFoldersLoadTask(fragment, fragmentActivity),
                        ).invokeOnCompletion { onCompletion.invoke(it) }
                    }
                } else {

                    binding.pbWait.isVisible = false


                }
                Unit
            }

            // Toggles the selection of a whole folder
            4 -> {
                val folderLocalTransfer = arg as DocumentItem

                val totalFiles = folderLocalTransfer.files as List<String?>

                if (
                    !viewModel.imagesSnapshot.contains(
                        folderLocalTransfer,
                    )
                ) {

                    viewModel.imagesSnapshot.add(
                        folderLocalTransfer,
                    )
                    viewModel.imageIds.addAll(folderLocalTransfer.files)

                    totalFiles.forEach { fileLink ->
                        if (fileLink != null) {
                            val parts = fileLink.split("\$\$\$-\$\$\$")

                            if (parts.size == 4) {
                                val fileId = parts[3].toLong()

                                viewModel.imageIdsSnapshot.add(fileLink to fileId)
                            }
                        }
                    }
                } else {
                    viewModel.imagesSnapshot.remove(
                        folderLocalTransfer,
                    )
                    viewModel.imageIds.removeAll(folderLocalTransfer.files.toSet())

                    totalFiles.forEach { fileLink ->
                        if (fileLink != null) {
                            val parts = fileLink.split("\$\$\$-\$\$\$")


                            if (parts.size == 4) {
                                val fileId = parts[3].toLong()
                                viewModel.imageIdsSnapshot.remove(fileLink to fileId)
                            }
                        }
                    }


                }

                storageLauncher?.updateSelectedFolders(
                    viewModel.imagesSnapshot,
                )
                GalleryState.setItemsByType(viewModel.imageIds, viewModel.imageIdsSnapshot, AudioType.FILE_VIDEO)
                viewModel.updateProgress()
                binding.selectAllLayout.cbSelectAll.isChecked = viewModel.imagesSnapshot.size == viewModel.imagesList.size


                Unit
            }

            // Toggles the selection of a single file
            else -> {


                val (
                    folderLocalTransfer,
                    loc,
                    index,
                ) = arg as Triple<DocumentItem, Pair<String?, Long>, Int>


                val (path, id) = loc
                val uri = path ?: ""

                if (
                    viewModel.imageIds.contains(
                        uri,
                    )
                ) {

                    viewModel.imageIds.remove(
                        uri,
                    )
                    viewModel.imagesSnapshot.remove(
                        folderLocalTransfer,
                    )

                    binding.selectAllLayout.cbSelectAll.isChecked = false
                    viewModel.imageIdsSnapshot.remove(uri to id)
                } else {
                    viewModel.imageIdsSnapshot.add(uri to id)
                    viewModel.imageIds.add(
                        uri,
                    )
                    if (viewModel.imageIds.containsAll(
                            folderLocalTransfer.files.toSet(),
                        )
                    ) {
                        if (!viewModel.imagesSnapshot.contains(
                                folderLocalTransfer,
                            )
                        ) {
                            viewModel.imagesSnapshot.add(
                                folderLocalTransfer,
                            )
                        }
                        binding.selectAllLayout.cbSelectAll.isChecked = true
                    }
                }
                adapter?.updateSelection(
                    viewModel.imagesSnapshot,
                    viewModel.imageIds,
                )

                storageLauncher?.updateSelectedFolders(
                    viewModel.imagesSnapshot,
                )
                GalleryState.setItemsByType(viewModel.imageIds, viewModel.imageIdsSnapshot, AudioType.FILE_VIDEO)
                viewModel.updateProgress()
                Unit
            }
        }
    }
}
