package app.ads;

import android.util.Log;

public final class InterstitialLoadListener extends i6.b_2 {
    @Override
    public void onAdFailedToLoad(v5.n_2 error) {
        i6.a previousAd = InterstitialAds.interstitialAd;
        // On failure the cached ad is cleared and isLoaded reset, so a stale interstitial is not
        // shown.
        InterstitialAds.interstitialAd = null;
        InterstitialAds.isLoaded = false;
        Log.d("sc.g", "Interstitial Failed to Load." + error.b);
    }

    @Override
    public void onAdLoaded(Object interstitialAdLoad) {
        InterstitialAds.interstitialAd = (i6.a) interstitialAdLoad;
        Log.d("sc.g", "Insterstitial Loaded.");
        InterstitialAds.isLoaded = true;
    }
}
