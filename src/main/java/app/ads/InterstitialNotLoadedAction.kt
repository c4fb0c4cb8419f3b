/*
 * After 100 ms, resets isLoading and the ad so loadInterstitial can request again, then calls
 * onNotLoaded.
 */
package app.ads

import android.util.Log
import kotlinx.coroutines.delay

suspend fun interstitialNotLoadedAction(onNotLoaded: () -> Unit) {
    delay(100)
    Log.d(AdsTag, "Interstitial was not Loaded.")
    InterstitialAds.isLoading = false
    InterstitialAds.interstitialAd = null
    onNotLoaded()
}
