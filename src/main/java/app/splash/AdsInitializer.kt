/*
 * Decides, once the ads SDK is ready, which splash-screen ads to prepare from stored preferences,
 * or else shows the proceed button. Unless ads are removed, it starts the loading timeout,
 * optionally preloads an interstitial and creates an app open ad manager. When app open ads are
 * enabled, it asks the shared ads manager to load one and routes the load's two outcomes to
 * SplashTasks types 3 and 4.
 */
package app.splash

import android.app.Application
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import android.widget.ProgressBar
import app.ads.AdsManagerProvider
import app.ads.AppOpenAdManager
import app.ads.InterstitialAds
import app.databinding.LottieCardBinding
import global.cloud.storage.ui.splash.SplashScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * Runs after the Mobile Ads SDK has been initialized: prepares the ads, or shows the proceed button
 */
class AdsInitializer(
    private val activity: FragmentActivity,
    private val fragment: SplashScreenFragment
) {
    suspend fun run() {
        // When getInstance returns null, the flag is simply not set.
        AdsManagerProvider.getInstance()?.isAdmobInitialized = true

        if (!(fragment.prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean)) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                LoadingTimeout(fragment).run()
            }
            if (fragment.prefsUtils.getPreference(true, "INTERSTITIAL_ADS_VALUES") as Boolean) {
                fragment.activity?.let {
                    InterstitialAds.loadInterstitial(
                        it,
                        fragment.prefsUtils
                    )
                }
            }
            if (fragment.prefsUtils.getPreference(false, "APP_OPEN_RESUME") as Boolean) {
                val myApplication: Application = activity.application
                AppOpenAdManager(myApplication, fragment.prefsUtils)
            }
            if (fragment.prefsUtils.getPreference(true, "APPOPEN_AD") as Boolean) {
                // isDataLoaded limits this load to one per fragment, even if run is called again.
                if (!(fragment.prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) && !fragment.isDataLoaded) {
                    fragment.isDataLoaded = true
                    AdsManagerProvider.getInstance()?.loadAppOpenAd(
                        fragment.activity?.applicationContext,
                        { SplashTasks(fragment, 3)() },
                        { SplashTasks(fragment, 4)() }
                    )
                }
                // Returning here leaves the progress bar and the hidden button to the timeout or
                // to the ad callbacks.
                return
            }
        }
        // Reached when ads are removed or app open ads are disabled, so the user can proceed by
        // hand at once.
        val btnProceed: CardView = (fragment.binding as LottieCardBinding).btnProceed
        btnProceed.visibility = View.VISIBLE
        val pbLoad: ProgressBar = (fragment.binding as LottieCardBinding).pbLoad
        pbLoad.visibility = View.GONE
    }
}
