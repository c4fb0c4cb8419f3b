/*
 * Handles a click on the cloud files screen according to the mode given at construction. Toggling
 * selection keeps several things in step: the fragment's selectionMode, the view model's
 * initialized flag, a SelectionUpdateTask launched in viewModelScope, the count label and the
 * action buttons.
 */
package app.cloudfiles

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.cloud.files.CloudFilesFragment
import app.guestlogin.SelectionResetAction
import kotlinx.coroutines.launch

class CloudFilesClickListener(
    private val fragment: CloudFilesFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Mode 0 pops this screen. Any other mode toggles selection in a
        // direction set by viewModel.initialized.
        when (mode) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            else -> {
                // True here means the last toggle entered selection, so this click leaves it.
                if (fragment.viewModel.initialized) {

                    fragment.selectionMode = false

                    val model = fragment.viewModel
                    // CloudFilesUiUpdater mode 11 ignores the list's contents and clears
                    // fragment.items.
                    val onResult = CloudFilesUiUpdater(fragment, 11)
                    model.viewModelScope.launch(block = SelectionUpdateTask(model, false))
                    onResult.invoke(model.selectedItems)

                    // The label gets 0 and retryCount, e.g. 0 and 25.
                    fragment.binding?.selectAll?.tvSelectionCount?.text =
                        String.format(
                            fragment.getString(R.string.str_selected_count_format),
                            0,
                            fragment.retryCount
                        )

                    // Flipping the flag after the UI update sends the next click to the other
                    // branch.
                    fragment.viewModel.initialized = false
                    fragment.binding?.buttonsLayout?.visibility = View.GONE

                } else {

                    fragment.selectionMode = true

                    val model = fragment.viewModel
                    val onResult = SelectionResetAction(4)
                    model.viewModelScope.launch(block = SelectionUpdateTask(model, true))
                    onResult.invoke(model.selectedItems)

                    fragment.viewModel.initialized = true

                    // Here both arguments are retryCount, e.g. 25 and 25.
                    fragment.binding?.selectAll?.tvSelectionCount?.text =
                        String.format(
                            fragment.getString(R.string.str_selected_count_format),
                            fragment.retryCount,
                            fragment.retryCount
                        )
                    fragment.binding?.buttonsLayout?.visibility = View.VISIBLE
                }
            }
        }
    }
}
