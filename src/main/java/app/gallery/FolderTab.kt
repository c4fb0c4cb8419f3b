package app.gallery

import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DocumentItem
import types.AudioType

/**
 * Folder list and folder contents of the photos and documents tabs, which have no helpers of their
 * own: loading, opening a folder, back, and selecting folders and files (the same steps the audio
 * tab's actions take). Selections go to GalleryState as [type]; [onChanged] refreshes the pager's
 * count.
 */
class FolderTab(
    private val fragment: Fragment,
    private val type: AudioType,
    private val folderList: RecyclerView,
    private val itemList: RecyclerView,
    private val back: View,
    private val progress: View,
    private val empty: View,
    private val selectAll: CheckBox,
    private val selectAllLabel: View,
    private val folders: () -> ArrayList<DocumentItem>,
    private val selected: () -> ArrayList<DocumentItem>,
    private val ids: () -> HashSet<String>,
    private val sizes: () -> HashSet<Pair<String, Long>>,
    private val onChanged: () -> Unit
) {
    var folderAdapter: MediaFolderAdapter? = null
    var itemAdapter: MediaFolderAdapter? = null

    /** Runs [loader] off the main thread, then shows the folders it found. */
    fun load(loader: suspend CoroutineScope.() -> Unit) {
        empty.isVisible = false
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = loader).invokeOnCompletion {
            fragment.lifecycleScope.launch(Dispatchers.Main) { showFolders() }
        }
    }

    fun showFolders() {
        val activity = fragment.activity ?: return
        val none = folders().isEmpty()
        selectAll.isVisible = !none
        selectAllLabel.isVisible = !none
        empty.isVisible = none
        progress.isVisible = false
        folderAdapter = MediaFolderAdapter(type, folders(), selected(), activity, { folder: DocumentItem -> toggleFolder(folder) }, { folder: DocumentItem -> openFolder(folder) })
        folderList.adapter = folderAdapter
        selectAll.isChecked = selected().size == folders().size
        folderList.isVisible = true
        itemList.isVisible = false
    }

    fun openFolder(folder: DocumentItem) {
        val activity = fragment.activity ?: return
        itemAdapter = MediaFolderAdapter(type, folder, selected(), ids(), activity, { file: Triple<DocumentItem, Pair<String?, Long>, Int> -> toggleFile(file) })
        itemList.adapter = itemAdapter
        folderList.isVisible = false
        itemList.isVisible = true
        back.isVisible = true
        selectAll.isChecked = selected().contains(folder)
    }

    fun back() {
        folderList.isVisible = true
        itemList.isVisible = false
        back.isVisible = false
        selectAll.isChecked = selected().size == folders().size
    }

    fun toggleFolder(folder: DocumentItem) {
        val entries = folder.files.mapNotNull { entry -> entry.split("\$\$\$-\$\$\$").takeIf { it.size == 4 }?.let { entry to it[3].toLong() } }
        if (!selected().contains(folder)) {
            selected().add(folder)
            ids().addAll(folder.files)
            sizes().addAll(entries)
        } else {
            selected().remove(folder)
            ids().removeAll(folder.files.toSet())
            sizes().removeAll(entries.toSet())
        }
        folderAdapter?.setSelectedFolders(selected())
        changed()
        selectAll.isChecked = selected().size == folders().size
    }

    fun toggleFile(file: Triple<DocumentItem, Pair<String?, Long>, Int>) {
        val folder = file.first
        val name = file.second.first ?: ""
        if (ids().contains(name)) {
            ids().remove(name)
            selected().remove(folder)
            sizes().remove(name to file.second.second)
            selectAll.isChecked = false
        } else {
            ids().add(name)
            sizes().add(name to file.second.second)
            if (ids().containsAll(folder.files.toSet()) && !selected().contains(folder)) {
                selected().add(folder)
                selectAll.isChecked = true
            }
        }
        itemAdapter?.updateSelectedFoldersAndFiles(selected(), ids())
        folderAdapter?.setSelectedFolders(selected())
        changed()
    }

    /** Select-all: checked selects every folder and file the tab lists, unchecked clears them. */
    fun selectAll(checked: Boolean) {
        selected().clear()
        ids().clear()
        sizes().clear()
        if (checked) {
            for (folder in folders()) {
                selected().add(folder)
                ids().addAll(folder.files)
                sizes().addAll(folder.files.mapNotNull { entry -> entry.split("\$\$\$-\$\$\$").takeIf { it.size == 4 }?.let { entry to it[3].toLong() } })
            }
        }
        folderAdapter?.setSelectedFolders(selected())
        itemAdapter?.updateSelectedFoldersAndFiles(selected(), ids())
        changed()
    }

    private fun changed() {
        GalleryState.setItemsByType(ids(), sizes(), type)
        onChanged()
    }
}
