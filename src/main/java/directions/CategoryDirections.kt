package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import cloudfiles.CloudFilesArgs
import com.melmemex.cloudsbackup.storagespaceapp.R

/** From the dashboard to the cloud files of one category. */
data class CategoryDirections(val type: String, val title: String) : NavDirections {
    override val actionId: Int = R.id.action_cloudMainDashboard_to_cloudImageFragment

    override val arguments: Bundle
        get() = CloudFilesArgs(type, title).toBundle()
}
