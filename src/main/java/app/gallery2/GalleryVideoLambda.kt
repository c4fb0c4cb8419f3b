package app.gallery2

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import app.gallery.GalleryState
import kotlinx.coroutines.CoroutineScope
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
                binding.docsFolderList.isVisible = true
                binding.documentList.isVisible = false
                binding.backButton.isVisible = false
                binding.selectAllBinding.cbSelectAll.isChecked = getViewModel().imagesSnapshot.size == getViewModel().imagesList.size

                Unit

            }

            1 -> {

                val granted = arg as Boolean
                if (granted) {
                    binding.noPermissionBinding.contentLayout.isVisible = false
                    binding.waitProgress.isVisible = false
                    requestStorageAccess()
                } else {
                    binding.noPermissionBinding.contentLayout.isVisible = true
                    binding.waitProgress.isVisible = false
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
                    binding.noDataText.isVisible = false
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        val onCompletion = GalleryFolderLambda(fragment, fragmentActivity, 0)
                        viewLifecycleOwner.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = LoadVideosAction(fragment, fragmentActivity, null) as suspend CoroutineScope.() -> Unit,
                        ).invokeOnCompletion { onCompletion.invoke(it) }
                    }
                } else {

                    binding.waitProgress.isVisible = false


                }
                Unit
            }

            // Toggles the selection of a whole folder
            4 -> {
                val folderLocalTransfer = arg as DocumentItem

                val totalFiles = folderLocalTransfer.files as List<String?>

                if (
                    !getViewModel().imagesSnapshot.contains(
                        folderLocalTransfer,
                    )
                ) {

                    getViewModel().imagesSnapshot.add(
                        folderLocalTransfer,
                    )
                    getViewModel().imageIds.addAll(folderLocalTransfer.files)

                    totalFiles.forEach { fileLink ->
                        if (fileLink != null) {
                            val parts = fileLink.split("\$\$\$-\$\$\$")

                            if (parts.size == 4) {
                                val fileId = parts[3].toLong()

                                getViewModel().imageIdsSnapshot.add(fileLink to fileId)
                            }
                        }
                    }
                } else {
                    getViewModel().imagesSnapshot.remove(
                        folderLocalTransfer,
                    )
                    getViewModel().imageIds.removeAll(folderLocalTransfer.files.toSet())

                    totalFiles.forEach { fileLink ->
                        if (fileLink != null) {
                            val parts = fileLink.split("\$\$\$-\$\$\$")


                            if (parts.size == 4) {
                                val fileId = parts[3].toLong()
                                getViewModel().imageIdsSnapshot.remove(fileLink to fileId)
                            }
                        }
                    }


                }

                storageLauncher?.setSelectedFolders(
                    getViewModel().imagesSnapshot,
                )
                GalleryState.setItemsByType(getViewModel().imageIds, getViewModel().imageIdsSnapshot, AudioType.FILE_VIDEO)
                getViewModel().updateProgress()
                binding.selectAllBinding.cbSelectAll.isChecked = getViewModel().imagesSnapshot.size == getViewModel().imagesList.size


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
                    getViewModel().imageIds.contains(
                        uri,
                    )
                ) {

                    getViewModel().imageIds.remove(
                        uri,
                    )
                    getViewModel().imagesSnapshot.remove(
                        folderLocalTransfer,
                    )

                    binding.selectAllBinding.cbSelectAll.isChecked = false
                    getViewModel().imageIdsSnapshot.remove(uri to id)
                } else {
                    getViewModel().imageIdsSnapshot.add(uri to id)
                    getViewModel().imageIds.add(
                        uri,
                    )
                    if (getViewModel().imageIds.containsAll(
                            folderLocalTransfer.files.toSet(),
                        )
                    ) {
                        if (!getViewModel().imagesSnapshot.contains(
                                folderLocalTransfer,
                            )
                        ) {
                            getViewModel().imagesSnapshot.add(
                                folderLocalTransfer,
                            )
                        }
                        binding.selectAllBinding.cbSelectAll.isChecked = true
                    }
                }
                adapter?.updateSelectedFoldersAndFiles(
                    getViewModel().imagesSnapshot,
                    getViewModel().imageIds,
                )

                storageLauncher?.setSelectedFolders(
                    getViewModel().imagesSnapshot,
                )
                GalleryState.setItemsByType(getViewModel().imageIds, getViewModel().imageIdsSnapshot, AudioType.FILE_VIDEO)
                getViewModel().updateProgress()
                Unit
            }
        }
    }
}
