/*
 * Applies the permission state to the screen. Granted hides the permission footer and rechecks
 * permissions, while denied shows the footer. The progress bar is hidden either way.
 */
package audio.selection

import android.view.View
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class PermissionStateObserver(private val fragment: SelectionAudiosFragement) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.binding.footerLayout.clPermission.visibility = View.GONE
            fragment.binding.pbWait.visibility = View.GONE
            fragment.recheckPermissions()
        } else {
            fragment.binding.footerLayout.clPermission.visibility = View.VISIBLE
            fragment.binding.pbWait.visibility = View.GONE
        }
    }
}
