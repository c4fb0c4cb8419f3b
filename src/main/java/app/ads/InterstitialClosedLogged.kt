/*
 * Same cleanup as interstitialClosedDelayed, but it logs first, before clearing state and running
 * onClosed.
 */
package app.ads

import android.util.Log
import kotlinx.coroutines.delay

suspend fun interstitialClosedLogged(onClosed: () -> Unit) {
    delay(100)
    Log.d(AdsTag, "Interstitial Closed.")
    InterstitialAds.interstitialAd = null
    AppOpenAdManager.isShowing = false
    onClosed()
}
