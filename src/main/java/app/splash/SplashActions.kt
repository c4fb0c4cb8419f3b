/*
 * Dispatches splash-screen results by an integer type fixed at construction, so one class can
 * serve as several callbacks. Type 0 and any other unlisted type receive AppUpdateInfo and may
 * start an immediate in-app update. Type 1 handles the proceed action: it checks the network, may
 * start plan loading, and either shows an interstitial before navigating or navigates directly.
 * Type 2 stores, as the ads-removed preference, whether any purchased products were returned.
 */
package app.splash

import android.content.IntentSender
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import global.cloud.storage.ui.main.MainActivity
import global.cloud.storage.ui.splash.SplashScreenFragment
import app.ads.InterstitialAds
import app.util.common.AppUtils
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActions(
    private val fragment: SplashScreenFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // result must be an AppUpdateInfo here, or the cast throws ClassCastException.
                val loadAdError = result as AppUpdateInfo
                // Only an update already in progress is resumed, as an immediate update flow.
                if (loadAdError.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    fragment.updateManager.startUpdateFlowForResult(loadAdError, fragment.activityLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                }
            }
            1 -> {
                val requireActivity = fragment.activity
                // With no network, only a snackbar is shown and the rest of this branch is
                // skipped; with no activity, the rest of this branch is skipped.
                if (requireActivity == null || !(AppUtils.isNetworkAvailable(requireActivity))) {
                    (requireActivity as? MainActivity)?.let {
                        AppUtils.showSnackbar(
                            it.mainBinding.root,
                            fragment.getString(R.string.no_internet),
                            Snackbar.LENGTH_SHORT
                        )
                    }

                    return
                }
                // Plan loading is skipped when the view model's flag is set; otherwise it runs on
                // the IO dispatcher.
                if (!fragment.viewModel.isSplashShown) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        Splash_Plans(viewModel).run()
                    }
                }
                // When the fragment's flag is false, an interstitial is shown and navigation is
                // handed to SplashTasks type 2 through the lambda passed with it. When the flag is
                // true, the screen routes straight on.
                if (!fragment.isSplashShown) {
                    // Clearing this stops SplashTasks type 4 from showing an app open ad
                    // afterwards, because it returns early when isFirstLaunch is false.
                    fragment.isFirstLaunch = false
                    val activity = fragment.activity
                    if (activity != null) {
                        val prefsUtils = fragment.prefsUtils
                        val lifecycleScope = fragment.lifecycleScope
                        val onAdDismiss = SplashTasks(fragment, 2)
                        InterstitialAds.showInterstitial(prefsUtils, activity, lifecycleScope) { onAdDismiss() }
                    }
                    return
                }
                fragment.routeToNextScreen()
            }
            2 -> {
                // A non-empty list, for example one purchase, stores true; an empty list stores
                // false, so AdsInitializer keeps preparing ads.
                val products = result as ArrayList<*>
                fragment.prefsUtils.putPreference(
                    products.isNotEmpty(),
                    "ADS_REMOVE"
                )
            }

            else -> {
                val loadAdError2 = result as AppUpdateInfo
                // The install listener is registered and the flow started only when an update is
                // available and immediate updates are allowed. A failed intent send is printed and
                // not rethrown.
                if (loadAdError2.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    try {
                        if (loadAdError2.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                            fragment.updateManager.registerListener(fragment.installListener.value as InstallStateUpdatedListener)
                            fragment.updateManager.startUpdateFlowForResult(loadAdError2, fragment.activityLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
