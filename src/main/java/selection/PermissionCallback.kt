package selection

import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.selection.ui.PermissionVisibilityCoroutine
import com.permissionx.guolindev.callback.RequestCallback
import global.cloud.storage.ui.documents.SelectionDocumentFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Storage access results of the documents tab (settings page or runtime request) go to PermissionVisibilityCoroutine. */
class PermissionCallback(private val fragment: SelectionDocumentFragment) : ActivityResultCallback<ActivityResult>, RequestCallback {

    override fun onActivityResult(result: ActivityResult) = granted(Environment.isExternalStorageManager())

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) = granted(allGranted)

    private fun granted(granted: Boolean) {
        (PermissionVisibilityCoroutine(fragment, null) as suspend Boolean.() -> Unit).startCoroutine(granted, Continuation(EmptyCoroutineContext) {})
    }
}
