/*
 * One callback class serves the login screen, and its action code picks the branch. Actions 0 and
 * 1 handle the Google and guest button clicks; 2 and 3 observe the user and login status; any
 * other code handles the save result. Clicks check the loading state and the network, then either
 * start a credential fetch in the fragment's lifecycle scope or navigate to guest login. A login
 * success logs an event and asks the view model to save user data through a new instance with
 * action 4. That instance's Boolean result launches a progress updater.
 */
package login

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.listeners.ToastHelper
import app.util.common.AppUtils
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.snackbar.Snackbar
import global.cloud.storage.ui.login.LoginUserFragment
import kotlinx.coroutines.launch

class LoginUserCallback(
    private val loginFragment: LoginUserFragment,
    private val action: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        // Actions 0 and 1 cast the argument to View, 2 and 3 to a nullable Int, and every other
        // code to Boolean, so a mismatched argument throws ClassCastException.
        when (action) {
            0 -> {
                val view = p1 as View
                // A tap is ignored while either the loading flag is set or the progress bar is
                // visible, which keeps a second fetch from starting.
                if (!loginFragment.loading && loginFragment.binding.progressBar.visibility != View.VISIBLE) {
                    val activity = loginFragment.activity
                    if (activity != null && AppUtils.isNetworkAvailable(activity)) {
                        loginFragment.activity?.let { currentActivity ->
                            loginFragment.lifecycleScope.launch {
                                loginFragment.fetchCredential(currentActivity)
                            }
                        }
                    } else {
                        val stringResources = loginFragment.resources.getString(R.string.connection_failed_detail)
                        AppUtils.showSnackbar(view, stringResources, Snackbar.LENGTH_SHORT)
                    }
                }
            }
            1 -> {
                val view = p1 as View
                if (!loginFragment.loading) {
                    val activity = loginFragment.activity
                    if (activity != null && AppUtils.isNetworkAvailable(activity)) {
                        loginFragment.showLoading(true)
                        // Loading is shown and hidden within the same call, so it only brackets
                        // the synchronous navigate request.
                        NavHostFragment.findNavController(loginFragment).navigate(R.id.guestLoginFragment)
                        loginFragment.showLoading(false)
                    } else {
                        val stringResources = loginFragment.resources.getString(R.string.connection_failed_detail)
                        AppUtils.showSnackbar(view, stringResources, Snackbar.LENGTH_SHORT)
                    }
                }
            }
            2 -> {
                // A success is consumed by setting the user status back to loading; null and other
                // values are ignored.
                val state = p1 as Int?
                if (state != null && state == loginFragment.viewModel.stateSuccess) {
                    loginFragment.viewModel.userStatusData.setValue(loginFragment.viewModel.stateLoading)
                }
            }
            3 -> {
                val state = p1 as Int?
                when {
                    (state != null && state == loginFragment.viewModel.stateSuccess) -> {
                        // The login status is reset to loading first, so the success branch runs
                        // once for each posted success.
                        loginFragment.viewModel.loginStatusData.setValue(loginFragment.viewModel.stateLoading)
                        ToastHelper.logEvent(
                            "login_screen_gmail_successful",
                            "login_screen_gmail_successful"
                        )
                        try {
                            // The nested callback has action 4, so it lands in the else branch and
                            // casts the saved result to Boolean.
                            loginFragment.viewModel.saveUserData(
                                LoginUserCallback(loginFragment, 4)
                            )
                        } catch (ex: Exception) {
                            loginFragment.showLoading(false)
                            ex.printStackTrace()
                        }
                    }
                    // A failure is consumed the same way and hides loading. The snackbar appears
                    // only while the fragment still has a view; a null state matches neither
                    // branch.
                    state != null && state == loginFragment.viewModel.stateFailure -> {
                        loginFragment.viewModel.loginStatusData.setValue(loginFragment.viewModel.stateLoading)
                        loginFragment.showLoading(false)
                        loginFragment.view?.let { v ->
                            val stringResources = loginFragment.resources.getString(R.string.fail_to_login)
                            AppUtils.showSnackbar(v, stringResources, Snackbar.LENGTH_SHORT)
                        }
                    }
                }
            }
            else -> {
                val isGuestUser = p1 as Boolean
                try {
                    // This uses the view lifecycle scope, so the update stops when the view is
                    // destroyed. Reading viewLifecycleOwner without a view throws, and the catch
                    // then hides loading.
                    loginFragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = LoginProgressUpdater(isGuestUser, loginFragment)
                    )
                } catch (ex: Exception) {
                    loginFragment.showLoading(false)
                    ex.printStackTrace()
                }
            }
        }
    }
}
