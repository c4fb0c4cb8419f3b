/*
 * Performs one of several splash-screen steps chosen by an integer type, so instances can be
 * passed as no-argument callbacks. Types 0 and 1 return an update manager and an install listener;
 * all other types return Unit. The steps chain together: an app open ad load reports its two
 * outcomes to types 3 and 4, type 4 shows the ad and routes its outcomes to types 5 and 6, and the
 * default type starts ads SDK setup.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import global.cloud.storage.ui.splash.SplashScreenFragment
import app.ads.AdsManagerProvider
import app.ads.AppOpenAdManager
import app.ads.InterstitialAds
import app.databinding.LottieCardBinding
import app.callbacks.AdEventCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashTasks(
    private val fragment: SplashScreenFragment,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val context = fragment.requireContext()
                return AppUpdateManagerFactory.create(context)
            }
            1 -> {
                return InstallStateListener(fragment)
            }
            2 -> {
                // Navigates first and only then preloads the next interstitial.
                fragment.routeToNextScreen()
                val activity = fragment.activity
                if (activity != null) {
                    InterstitialAds.loadInterstitial(
                        activity,
                        fragment.prefsUtils
                    )
                }
                return Unit
            }
            3 -> {
                fragment.isSplashShown = false
                return Unit
            }
            4 -> {
                if (fragment.isAdded) {
                    val destination = NavHostFragment.findNavController(fragment).currentDestination
                    val activity = fragment.activity
                    // The ad is shown only while the splash destination is current, an activity
                    // exists and this is still the first launch. SplashActions type 1 clears
                    // isFirstLaunch before it shows an interstitial.
                    if ((
                                destination == null || destination.id != R.id.splashFragment) ||
                        activity == null ||
                        !fragment.isFirstLaunch
                    ) return Unit
                    // Set before showing the ad so that SplashActions type 1 routes straight on
                    // instead of showing an interstitial. Types 3 and 6 reset it.
                    fragment.isSplashShown = true
                    val manager = AdsManagerProvider.getInstance()
                    manager?.showAppOpenAd(
                        activity,
                        { SplashTasks(fragment, 5)() },
                        { SplashTasks(fragment, 6)() },
                        AdEventCallback(1)
                    )
                }
                return Unit
            }
            5 -> {
                AppOpenAdManager.isShowing = false
                (fragment.binding as LottieCardBinding).btnProceed.performClick()
                return Unit
            }
            6 -> {
                fragment.isSplashShown = false
                return Unit
            }

            else -> {
                // getAndSet lets the SDK setup start at most once per fragment, even if this step
                // runs several times.
                if (!fragment.navigationStarted.getAndSet(true)) {
                    val activity = fragment.activity
                    if (activity != null) {
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            MobileAdsInitializer(
                                activity,
                                fragment
                            ).run()
                        }
                    }

                }
                return Unit
            }
        }
    }
}
