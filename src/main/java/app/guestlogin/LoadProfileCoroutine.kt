/*
 * Hands the profile image URI held by the view model to SaveProfilePictureCoroutine, which runs in
 * the fragment's lifecycle scope. It then checks connectivity, showing either the profile progress
 * indicator or a connection snackbar. Finally it sets that indicator INVISIBLE in every case. The
 * save is launched, not awaited, so the visibility steps run while the copy is still in progress.
 */
package app.guestlogin

import com.google.android.material.snackbar.Snackbar
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.GuestLoginBaseBinding
import app.util.common.AppUtils.Companion.isNetworkAvailable
import app.util.common.AppUtils.Companion.showSnackbar
import global.cloud.storage.ui.Guest.GuestLoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts saving a chosen profile picture and toggles the profile progress indicator.
class LoadProfileCoroutine(
    val fragment: GuestLoginFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; the save is tied to the fragment's lifecycleScope, so it is
     * cancelled when that lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val profileImageUri = fragment.viewModel.profileImageUri
        if (profileImageUri != null) {
            // launch returns at once, so the lines below run before the save finishes.
            fragment.lifecycleScope.launch(block = SaveProfilePictureCoroutine(fragment, profileImageUri))
        }
        val activity = fragment.requireActivity()
        // This connectivity check doesn't gate the save started above.
        if (isNetworkAvailable(activity)) {
            (fragment.binding as GuestLoginBaseBinding).pbProfileWaitGuest.visibility = View.VISIBLE
        } else {
            val view = fragment.view
            if (view != null) {
                val message = fragment.resources.getString(R.string.connection_failed_detail)
                showSnackbar(view, message, Snackbar.LENGTH_SHORT)
            }
        }
        (fragment.binding as GuestLoginBaseBinding).pbProfileWaitGuest.visibility = View.INVISIBLE
    }
}
