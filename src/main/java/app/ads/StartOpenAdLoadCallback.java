/*
 * Reports the outcome of a start open ad load to AdsManager and to two callbacks supplied by the
 * caller. On success the ad is stored with setStartOpenAd before onLoaded runs, so onLoaded can
 * already read it. On failure onFailed runs first and nothing is stored, then the error code and
 * message are logged.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import global.cloud.storage.admobads.AdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdsManager manager;
    public final Function0<Unit> onLoaded;
    public final Function0<Unit> onFailed;

    public StartOpenAdLoadCallback(AdsManager manager, Function0<Unit> onLoaded, Function0<Unit> onFailed) {
        this.manager = manager;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.onFailed.invoke();
        Log.e(this.manager.TAG, "onAdFailedToLoad: " + error.getCode() + " + " + error.getMessage());
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.manager.setStartOpenAd(ad);
        this.onLoaded.invoke();
        Log.e(this.manager.TAG, "onAdLoaded: ");
    }
}
