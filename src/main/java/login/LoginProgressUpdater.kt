package login

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.listeners.ToastHelper
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.login.LoginUserFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the Google login once the user is saved: on success it goes on to the plans screen (the
 * beta one when PLAN_SCREEN_BETA_CONFIG is on) unless ads are removed, then to the dashboard. On
 * failure only the progress bar is hidden.
 */
class LoginProgressUpdater(
    private val success: Boolean,
    private val fragment: LoginUserFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading(false)
        if (!success) return
        ToastHelper.logEvent("login_screen_user_saved", "login_screen_user_saved")
        val options = NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build()
        val destination = if (fragment.prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) {
            R.id.cloudMainDashboard
        } else if (fragment.prefsUtils.getPreference(false, "PLAN_SCREEN_BETA_CONFIG") as Boolean) {
            R.id.premiumBetaSubscriptionFragment
        } else {
            R.id.premiumSubscriptionFragment
        }
        val bundle = Bundle()
        bundle.putBoolean("COMING_FROM_SPLASH", true)
        NavHostFragment.findNavController(fragment).navigate(destination, bundle, options)
    }
}
