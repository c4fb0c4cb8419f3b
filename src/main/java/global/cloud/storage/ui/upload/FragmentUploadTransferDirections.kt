package global.cloud.storage.ui.upload

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melmemex.cloudsbackup.storagespaceapp.R

/** Navigation actions from the transfer screen (Safe Args form). */
class FragmentUploadTransferDirections private constructor() {
    companion object {
        fun actionUploadFragmentToDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_uploadFragment_to_dashboardFragment)
    }
}
