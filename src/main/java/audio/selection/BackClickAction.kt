package audio.selection

import android.view.View
import app.util.common.AppUtils.Companion.hide
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class BackClickAction(private val fragment: SelectionAudiosFragement) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.folderOpened = false
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.secondRecyclerView.visibility = View.GONE
        fragment.binding.icon.hide()
        // Select-all is ticked only when the number of selected folders equals the number of
        // folders.
        fragment.binding.headerLayout.cbSelectAll.isChecked = fragment.getViewModel().videosSnapshot.size == fragment.getViewModel().videosList.size
    }
}
