package app.ads;

import android.util.Log;

import java.util.Date;

public final class AppOpenLoadCallback extends x5.a {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(v5.n_2 error) {
        // Clearing isLoading lets the next loadAd start a new request; appOpenAd is left as it
        // was.
        this.manager.isLoading = false;
        Log.d(this.manager.tag, "onAdFailedToLoad: " + error.b);
    }

    @Override
    public void onAdLoaded(Object ad) {
        this.manager.appOpenAd = (x5.b_2) ad;
        this.manager.isLoading = false;
        // Epoch milliseconds that start the four-hour window checked by isAdAvailable.
        this.manager.loadTime = (new Date()).getTime();
        Log.d(this.manager.tag, "onAdLoaded.");
    }
}
