package audio.selection

import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.common.AppUtils.Companion.hide
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.audios.SelectionAudiosFragement
import kotlinx.coroutines.launch
import com.permissionx.guolindev.callback.RequestCallback

class PermissionCallback(private val fragment: SelectionAudiosFragement) : ActivityResultCallback<ActivityResult>, RequestCallback {

    /**
     * A granted request hides the permission footer and re-checks permissions; a denial leaves the
     * footer unchanged.
     */
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            fragment.lifecycleScope.launch { fragment.getViewModel().enabledFlow.emit(true) }
            fragment.binding.footerLayout.contentLayout.visibility = View.GONE
            fragment.recheckPermissions()
        }
    }

    /**
     * Acts only if all-files access is now granted; if the user came back without granting it, the
     * permission footer stays visible.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (Environment.isExternalStorageManager()) {
            fragment.lifecycleScope.launch { fragment.getViewModel().enabledFlow.emit(true) }
            fragment.binding.footerLayout.contentLayout.hide()
            fragment.recheckPermissions()
        }
    }
}
