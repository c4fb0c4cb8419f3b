/*
 * Shows the stored interstitial only when a request is pending and an ad is present. Otherwise the
 * not-loaded cleanup runs onComplete after 100 ms.
 */
package app.ads

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.launch

fun interstitialShowTask(
    activity: Activity,
    onComplete: () -> Unit
) {
    if (InterstitialAds.isLoading && InterstitialAds.interstitialAd != null) {
        // Cleared again by the closed-cleanup functions.
        AppOpenAdManager.isShowing = true
        InterstitialAds.interstitialAd?.show(activity)
        InterstitialAds.isLoading = false
        Log.d(AdsTag, "Interstitial Shown.")
        // Attached after show() with kind 0, so dismissal or a failed show clears state and runs
        // onComplete.
        InterstitialAds.interstitialAd?.fullScreenContentCallback = InterstitialCallbacks(onComplete, 0)
    } else {
        InterstitialAds.scope.launch { interstitialNotLoadedAction(onComplete) }
    }
}
