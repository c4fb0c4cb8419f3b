package audio.selection

import android.view.View
import com.bumptech.glide.e_2
import global.cloud.storage.ui.audios.SelectionAudiosFragement

class PermissionRequestAction(private val fragment: SelectionAudiosFragement) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        e_2.w(activity, fragment)
    }
}
