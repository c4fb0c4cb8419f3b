/*
 * Receives interstitial load results and records them in the static fields of InterstitialAds.
 * Success stores the ad and sets isLoaded. Failure clears the ad and isLoaded and resets the
 * loading flag through InterstitialAds.INSTANCE.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        InterstitialAd previousAd = InterstitialAds.interstitialAd;
        InterstitialAds.interstitialAd = null;
        InterstitialAds.isLoaded = false;
        InterstitialAds.INSTANCE.setLoading(false);
        Log.d("sc.g", "Interstitial Failed to Load." + error.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAdLoad) {
        InterstitialAds.interstitialAd = interstitialAdLoad;
        Log.d("sc.g", "Insterstitial Loaded.");
        InterstitialAds.isLoaded = true;
    }
}
