/*
 * Waits 100 ms, clears the ad and the app-open showing flag, runs onClosed, then logs.
 */
package app.ads

import android.util.Log
import kotlinx.coroutines.delay

suspend fun interstitialClosedDelayed(onClosed: () -> Unit) {
    delay(100)
    InterstitialAds.interstitialAd = null
    AppOpenAdManager.isShowing = false
    onClosed()
    Log.d(AdsTag, "Interstitial Closed.")
}
