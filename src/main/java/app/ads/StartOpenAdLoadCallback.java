package app.ads;

import android.util.Log;

import global.cloud.storage.admobads.AdsManager;

public final class StartOpenAdLoadCallback extends x5.a {
    public final AdsManager manager;
    public final jf.a onLoaded;
    public final jf.a onFailed;

    public StartOpenAdLoadCallback(AdsManager manager, jf.a onLoaded, jf.a onFailed) {
        this.manager = manager;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdFailedToLoad(v5.n_2 error) {
        // On failure nothing is stored on the manager; only onFailed runs, then both error fields
        // are logged.
        this.onFailed.invoke();
        Log.e(this.manager.TAG, "onAdFailedToLoad: " + error.a + " + " + error.b);
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The ad is stored before onLoaded runs, so the callback can already read it through
        // getStartOpenAd.
        this.manager.setStartOpenAd((x5.b_2) ad);
        this.onLoaded.invoke();
        Log.e(this.manager.TAG, "onAdLoaded: ");
    }
}
