/*
 * Decides whether to load or show an interstitial ad by checking two stored preferences and
 * network availability, and keeps the loaded ad and request state in a shared singleton.
 * loadInterstitial sends one load request at a time, and the result goes to
 * InterstitialLoadListener. showInterstitial either calls onComplete straight away or passes it to
 * interstitialShowTask on the caller's lifecycle scope. The show task and the cleanup functions
 * read and reset interstitialAd and isLoading here.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.util.common.AppUtils
import global.cloud.storage.utils.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Log tag used by every log call in these ad files.
 */
const val AdsTag = "sc.g"

object InterstitialAds {
    /**
     * Main-thread scope that the callbacks and the show task use to run the delayed cleanup
     * functions.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Set true when a request is sent; interstitialShowTask needs it still true to show, and the
     * show and not-loaded paths clear it.
     */
    var isLoading = false

    /** Set by the load listener: true once an interstitial is loaded, false after a failure. */
    @JvmField
    var isLoaded = false

    fun loadInterstitial(activity: FragmentActivity, preferenceStore: PreferenceStore) {
        // Sends no request if ADS_REMOVE is true (default false), if INTERSTITIAL_ADS_VALUES is
        // false (default true), or if there is no network.
        if (preferenceStore.getPreference(
                false, "ADS_REMOVE"
            ) as Boolean || !(preferenceStore.getPreference(
                true,
                "INTERSTITIAL_ADS_VALUES"
            ) as Boolean) || !AppUtils.isNetworkAvailable(activity)
        ) return
        if (!isLoading) {
            isLoading = true
            Log.d(AdsTag, "Interstitial Load Request Sent.")
            InterstitialAd.load(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                InterstitialLoadListener()
            )
        } else {
            Log.d(AdsTag, "Interstitial Already Loaded. Request not Sent.")
        }
    }

    fun showInterstitial(
        preferenceStore: PreferenceStore,
        activity: FragmentActivity,
        lifecycleScope: LifecycleCoroutineScope,
        onComplete: () -> Unit
    ) {
        if (!(preferenceStore.getPreference(
                true,
                "INTERSTITIAL_ADS_VALUES"
            ) as Boolean) || preferenceStore.getPreference(
                false, "ADS_REMOVE"
            ) as Boolean || !AppUtils.isNetworkAvailable(activity)
        ) {
            // When gated, onComplete runs at once and synchronously; otherwise it runs later, from
            // the ad callbacks or the not-loaded path.
            onComplete()
        } else lifecycleScope.launch { interstitialShowTask(activity, onComplete) }
    }
}
