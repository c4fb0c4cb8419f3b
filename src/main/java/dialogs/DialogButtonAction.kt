package dialogs

import android.app.Dialog
import android.view.View
import androidx.lifecycle.viewModelScope
import app.cloudfiles.thumbnailBatch
import config.BucketConfig
import global.cloud.storage.ui.cloud.files.CloudFilesFragment
import global.cloud.storage.utils.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The confirming button of a cloud files dialog, selected by [kind]: 17 retries the listing once
 * the network is back, 19 deletes the chosen files while the delete progress dialog shows.
 */
class DialogButtonAction(
    private val kind: Int,
    private val fragment: CloudFilesFragment,
    private val dialog: Dialog
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        dialog.dismiss()
        when (kind) {
            17 -> fragment.onConnectionRestored()
            else -> {
                fragment.dialogBoxDeleteFragment.show(fragment.childFragmentManager, "deleteFilesDialog")
                val model = fragment.viewModel
                val chosen = ArrayList(fragment.files)
                model.viewModelScope.launch(Dispatchers.IO) {
                    thumbnailBatch(this, chosen, model, BucketConfig.bucketName)
                    // As after an upload, the dashboard reloads its counts and storage next time.
                    EventBus.isEnabled = false
                    EventBus.isVisible = false
                }
            }
        }
    }
}
