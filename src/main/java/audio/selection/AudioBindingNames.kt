package audio.selection

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBaseBinding
import app.databinding.HomeBaseBinding
import app.databinding.SelectionHeaderBinding
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import model.DocumentItem

/*
 * The audio tab and its helpers name the views of its binding (HomeBaseBinding) by their layout
 * ids (rv_audios_folder, rv_audios_items, iv_back, pb_wait, tv_no_data, the header's select-all
 * check and the footer's permission panel) and a folder's entries as fileNames. These read the
 * binding's and DocumentItem's own fields under those names.
 */
val HomeBaseBinding.rvAudiosFolder: RecyclerView get() = recyclerView
val HomeBaseBinding.rvAudiosItems: RecyclerView get() = secondRecyclerView
val HomeBaseBinding.ivBack: ImageView get() = icon
val HomeBaseBinding.pbWait: ProgressBar get() = progressBar
val HomeBaseBinding.tvNoData: TextView get() = emptyText
val SelectionHeaderBinding.cbSelectAllCheck: CheckBox get() = cbSelectAll
val SelectionHeaderBinding.leftFrame: CheckBox get() = cbSelectAll
val ButtonBaseBinding.clPermission: ConstraintLayout get() = contentLayout
val DocumentItem.fileNames: List<String> get() = files

/* The audio tab's lists in the pager's view model (its videos* fields), as the helpers name them. */
val ViewPagerViewModel.folders: ArrayList<DocumentItem> get() = videosList
val ViewPagerViewModel.selectedUris: HashSet<String> get() = videoIds
val ViewPagerViewModel.selectedFiles: HashSet<Pair<String, Long>> get() = videoIdsSnapshot
fun ViewPagerViewModel.updateSelection() = updateProgress()
