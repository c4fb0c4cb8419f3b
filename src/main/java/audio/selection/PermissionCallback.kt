/*
 * Two routes that end in the same unlock sequence: emit true on enabledFlow, hide the permission
 * footer and recheck permissions. One route is a selection change that has a selection. The other
 * is the result of the all-files-access screen, when external storage manager access is now held.
 */
package audio.selection

import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import model.DocumentItem
import app.util.common.AppUtils.Companion.hide
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.launch
import selection.callbacks.SelectionChangeListener

class PermissionCallback(private val fragment: SelectionAudiosFragement) : ActivityResultCallback<ActivityResult>, SelectionChangeListener {

    override fun onSelectionChanged(hasSelection: Boolean, selectedItems: ArrayList<*>, selectedFolders: ArrayList<*>) {
        if (hasSelection) {
            fragment.lifecycleScope.launch { fragment.viewModel.enabledFlow.emit(true) }
            fragment.binding.footerLayout.clPermission.visibility = View.GONE
            fragment.recheckPermissions()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // The result code is ignored; only the current grant decides.
        if (Environment.isExternalStorageManager()) {
            fragment.lifecycleScope.launch { fragment.viewModel.enabledFlow.emit(true) }
            fragment.binding.footerLayout.clPermission.hide()
            fragment.recheckPermissions()
        }
    }
}
