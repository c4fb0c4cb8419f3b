/*
 * Drives the video gallery screen: going back to the folder list, permission outcomes, folder
 * loading, and the selection of folders and files. Selection is kept in three view-model
 * collections that must stay in step: selectedFolders (folders with every file selected),
 * selectedFiles (file paths) and selectedFileEntries (pairs of path and numeric id). Each
 * selection change ends by pushing this state to storageLauncher, SelectionStore and
 * notifySelectionChanged, in that order.
 */
package app.gallery2

import com.bumptech.glide.AppHelpers

import app.util.common.AppUtils.Companion.gone

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import app.gallery.GalleryState as SelectionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DocumentItem as MediaFolder
import types.AudioType as FileType

// Callbacks of the video gallery screen; `kind` selects which one runs.
class GalleryVideoLambda(private val fragment: GalleryVideoFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = with(fragment) {
        when (kind) {

            // Back from a folder's items to the folder list
            0 -> {
                permissionsGranted = false
                binding.rvVideosFolder.isVisible = true
                binding.rvVideoItems.isVisible = false
                binding.ivBack.gone()
                // Back on the folder list, the box stands for all folders: with 3 of 3 folders
                // selected it is checked, and with 2 of 3 it is not.
                binding.selectAllLayout.cbSelectAll.isChecked = viewModel.selectedFolders.size == viewModel.folders.size

                Unit

            }

            1 -> {

                // `arg` is the permission result; only a grant goes on to requestStorageAccess,
                // and a denial leaves the permission prompt on screen.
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
                // requireActivity throws when the fragment is detached, so the dialog is shown
                // only while an activity is attached.
                if (activity != null) {
                    AppHelpers.showAllFilesAccessDialog(requireActivity(), fragment)
                }


                Unit
            }


            3 -> {
                val granted = arg as Boolean

                if (granted) {
                    binding.tvNoData.isVisible = false
                    // Folders are read on Dispatchers.IO in the view's lifecycle scope, so leaving
                    // the view cancels the load. The completion handler, GalleryFolderLambda kind
                    // 0, then launches the display on the main thread.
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
                val folderLocalTransfer = arg as MediaFolder

                val totalFiles = folderLocalTransfer.files as List<String?>

                if (
                    !viewModel.selectedFolders.contains(
                        folderLocalTransfer,
                    )
                ) {

                    viewModel.selectedFolders.add(
                        folderLocalTransfer,
                    )
                    viewModel.selectedFiles.addAll(folderLocalTransfer.files)

                    // Each file entry is split on the separator. Only an entry with exactly four
                    // parts yields a pair of the whole entry and its fourth part as a Long, and a
                    // non-numeric fourth part makes toLong throw NumberFormatException.
                    totalFiles.forEach { fileLink ->
                        if (fileLink != null) {
                            val parts = fileLink.split("\$\$\$-\$\$\$")

                            if (parts.size == 4) {
                                val fileId = parts[3].toLong()

                                viewModel.selectedFileEntries.add(fileLink to fileId)
                            }
                        }
                    }
                } else {
                    viewModel.selectedFolders.remove(
                        folderLocalTransfer,
                    )
                    viewModel.selectedFiles.removeAll(folderLocalTransfer.files.toSet())

                    totalFiles.forEach { fileLink ->
                        if (fileLink != null) {
                            // Removal rebuilds the same pairs, so it drops the entries the
                            // selection step added for this folder.
                            val parts = fileLink.split("\$\$\$-\$\$\$")


                            if (parts.size == 4) {
                                val fileId = parts[3].toLong()
                                viewModel.selectedFileEntries.remove(fileLink to fileId)
                            }
                        }
                    }


                }

                // These three updates run after every folder toggle, so the launcher, the shared
                // selection store and the observers all see the same sets.
                storageLauncher?.updateSelectedFolders(
                    viewModel.selectedFolders,
                )
                SelectionStore.update(viewModel.selectedFiles, viewModel.selectedFileEntries, FileType.FILE_VIDEO)
                viewModel.notifySelectionChanged()
                binding.selectAllLayout.cbSelectAll.isChecked = viewModel.selectedFolders.size == viewModel.folders.size


                Unit
            }

            // Toggles the selection of a single file
            else -> {


                // The Int index in the Triple is not used. A null path is stored as an empty
                // string, so the path sets and the pairs share one key.
                val (
                    folderLocalTransfer,
                    loc,
                    index,
                ) = arg as Triple<MediaFolder, Pair<String?, Long>, Int>


                val (path, id) = loc
                val uri = path ?: ""

                if (
                    viewModel.selectedFiles.contains(
                        uri,
                    )
                ) {

                    viewModel.selectedFiles.remove(
                        uri,
                    )
                    // Removing any file unselects its folder, which keeps selectedFolders limited
                    // to folders whose files are all selected.
                    viewModel.selectedFolders.remove(
                        folderLocalTransfer,
                    )

                    binding.selectAllLayout.cbSelectAll.isChecked = false
                    viewModel.selectedFileEntries.remove(uri to id)
                } else {
                    viewModel.selectedFileEntries.add(uri to id)
                    viewModel.selectedFiles.add(
                        uri,
                    )
                    // A folder becomes selected once every one of its files is in selectedFiles,
                    // and the contains check keeps it from being added twice. The box is checked
                    // because in the item view it stands for the open folder.
                    if (viewModel.selectedFiles.containsAll(
                            folderLocalTransfer.files.toSet(),
                        )
                    ) {
                        if (!viewModel.selectedFolders.contains(
                                folderLocalTransfer,
                            )
                        ) {
                            viewModel.selectedFolders.add(
                                folderLocalTransfer,
                            )
                        }
                        binding.selectAllLayout.cbSelectAll.isChecked = true
                    }
                }
                adapter?.updateSelection(
                    viewModel.selectedFolders,
                    viewModel.selectedFiles,
                )

                storageLauncher?.updateSelectedFolders(
                    viewModel.selectedFolders,
                )
                SelectionStore.update(viewModel.selectedFiles, viewModel.selectedFileEntries, FileType.FILE_VIDEO)
                viewModel.notifySelectionChanged()
                Unit
            }
        }
    }
}
