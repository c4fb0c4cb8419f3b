/*
 * Click handler that leaves an opened folder: clears the opened flag, shows the folder list
 * instead of the item list, hides the back icon and resyncs select-all.
 */
package audio.selection

import android.view.View
import app.util.common.AppUtils.Companion.hide
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class BackClickAction(private val fragment: SelectionAudiosFragement) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.folderOpened = false
        fragment.binding.rvAudiosFolder.visibility = View.VISIBLE
        fragment.binding.rvAudiosItems.visibility = View.GONE
        fragment.binding.ivBack.hide()
        // Checked only when every folder is selected, e.g. 3 of 3 folders.
        fragment.binding.headerLayout.cbSelectAllCheck.isChecked = fragment.viewModel.selectedDocuments.size == fragment.viewModel.folders.size
    }
}
