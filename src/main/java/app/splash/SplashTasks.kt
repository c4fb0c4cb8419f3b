package app.splash

import androidx.appcompat.widget.b3_2
import androidx.lifecycle.lifecycleScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.gms.common.internal.b0_2
import global.cloud.storage.ui.splash.SplashScreenFragment
import app.ads.AdsManagerProvider
import app.ads.AppOpenAdManager
import app.ads.InterstitialAds
import app.databinding.LottieCardBinding
import app.callbacks.AdEventCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback chosen by type: types 0 and 1 return objects, all others return Unit.
 */
class SplashTasks(
    private val fragment: SplashScreenFragment,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val context = fragment.requireContext()
                // Created lazily under the class lock, so concurrent callers build d9.b_2.a only
                // once.
                val component = synchronized(d9.b_2::class.java) {
                    if (d9.b_2.a == null) {
                        val builder = b0_2()
                        // Uses the given context when no application context is available.
                        val applicationContext = context.applicationContext ?: context
                        val contextModule = k4.t_2(applicationContext, 3)
                        builder.b = contextModule
                        d9.b_2.a = b3_2(contextModule)
                    }
                    d9.b_2.a
                }
                return (component.g as e9.c_2).zza() as d9.e_2
            }
            1 -> {
                return DeferredCallback(fragment)
            }
            2 -> {
                // Navigation happens first; the next interstitial is loaded afterwards, and only
                // while an activity exists.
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
                // Does nothing once the fragment is no longer added.
                if (fragment.isAdded) {
                    val destination = com.bumptech.glide.c_2.u(fragment).g()
                    val activity = fragment.activity
                    // The app-open ad is shown only while the splash destination is current, an
                    // activity exists and isFirstLaunch is still true.
                    if ((
                                destination == null || destination.h != R.id.splashFragment) ||
                        activity == null ||
                        !fragment.isFirstLaunch
                    ) return Unit
                    // Set before showing; types 3 and 6 clear it again.
                    fragment.isSplashShown = true
                    val manager = AdsManagerProvider.getInstance()
                    manager?.showAppOpenAd(
                        activity,
                        SplashTasks(fragment, 5),
                        SplashTasks(fragment, 6),
                        AdEventCallback(1)
                    )
                }
                return Unit
            }
            5 -> {
                // Clears the showing flag and then continues as if the proceed button had been
                // tapped.
                AppOpenAdManager.isShowing = false
                (fragment.binding as LottieCardBinding).btnProceed.performClick()
                return Unit
            }
            6 -> {
                fragment.isSplashShown = false
                return Unit
            }

            else -> {
                // getAndSet lets this branch start initialization at most once for a given
                // navigationStarted flag, however often it is called.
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
