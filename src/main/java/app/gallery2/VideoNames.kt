package app.gallery2

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBaseBinding
import app.databinding.DocumentListBaseBinding
import app.databinding.SelectionHeaderBinding
import app.gallery.MediaFolderAdapter
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import model.DocumentItem

/*
 * The video tab and its helpers name the views of its binding (DocumentListBaseBinding) by their
 * layout ids, the adapter's members and the pager view model's video lists (its images* fields) as
 * another build of them did. These read the binding's, the adapter's and the view model's own
 * members under those names.
 */
val DocumentListBaseBinding.rvVideosFolder: RecyclerView get() = docsFolderList
val DocumentListBaseBinding.rvVideoItems: RecyclerView get() = documentList
val DocumentListBaseBinding.ivBack: ImageView get() = backButton
val DocumentListBaseBinding.pbWait: ProgressBar get() = waitProgress
val DocumentListBaseBinding.tvNoData: TextView get() = noDataText
val DocumentListBaseBinding.selectAllLayout: SelectionHeaderBinding get() = selectAllBinding
val DocumentListBaseBinding.permissionLayout: ButtonBaseBinding get() = noPermissionBinding
val ButtonBaseBinding.clPermission: ConstraintLayout get() = contentLayout

val ViewPagerViewModel.folders: ArrayList<DocumentItem> get() = imagesList
val ViewPagerViewModel.selectedFolders: ArrayList<DocumentItem> get() = imagesSnapshot
val ViewPagerViewModel.selectedFiles: HashSet<String> get() = imageIds
val ViewPagerViewModel.selectedFileEntries: HashSet<Pair<String, Long>> get() = imageIdsSnapshot
fun ViewPagerViewModel.notifySelectionChanged() = updateProgress()

fun MediaFolderAdapter.updateSelectedFolders(selectedFolders: ArrayList<DocumentItem>) = setSelectedFolders(selectedFolders)
fun MediaFolderAdapter.updateSelection(selectedFolders: ArrayList<DocumentItem>, selectedFiles: HashSet<String>) = updateSelectedFoldersAndFiles(selectedFolders, selectedFiles)
fun MediaFolderAdapter.restoreSelection(selectedFolders: ArrayList<DocumentItem>, selectedFiles: HashSet<String>) = resetSelectedFoldersAndFiles(selectedFolders, selectedFiles)
fun MediaFolderAdapter.setFolder(folder: DocumentItem) = updateImages(folder)
fun MediaFolderAdapter.f() = notifyDataSetChanged()

/** The videos' load (LoadVideosAction) as the block the tab launches. */
fun VideoFoldersLoadTask(fragment: GalleryVideoFragment, activity: FragmentActivity) =
    LoadVideosAction(fragment, activity, null) as suspend CoroutineScope.() -> Unit

/** The permission-state step (PermissionVisibilityAction) as the collector of the view model's permissionFlow takes it. */
fun PermissionStateAction(fragment: GalleryVideoFragment): suspend (Boolean) -> Unit = { granted ->
    (PermissionVisibilityAction(fragment, null) as suspend Boolean.() -> Unit).startCoroutine(granted, Continuation(EmptyCoroutineContext) {})
}
