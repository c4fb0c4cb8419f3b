/*
 * Receives the result of a load started by AppOpenAdManager.loadAd and writes it back into that
 * manager. Both outcomes clear isLoading so loadAd can request again. Only success stores the ad
 * and stamps loadTime, which starts the four-hour window checked by isAdAvailable.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.manager.isLoading = false;
        Log.d(this.manager.tag, "onAdFailedToLoad: " + error.getMessage());
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        this.manager.isLoading = false;
        this.manager.loadTime = (new Date()).getTime();
        Log.d(this.manager.tag, "onAdLoaded.");
    }
}
