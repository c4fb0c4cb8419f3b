/*
 * Click handler that opens the all-files-access dialog with the host activity and the fragment;
 * requireActivity throws when detached.
 */
package audio.selection

import android.view.View
import com.bumptech.glide.AppHelpers
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class PermissionRequestAction(private val fragment: SelectionAudiosFragement) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        AppHelpers.showAllFilesAccessDialog(activity, fragment)
    }
}
