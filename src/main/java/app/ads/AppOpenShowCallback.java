/*
 * Handles full-screen events for the ad shown by AppOpenAdManager.showAdIfAvailable. Dismissal and
 * failure to show both reset the shared display state, then load the next ad through the manager
 * using the activity the ad was shown from. A successful display only logs, since the manager set
 * isShowing before calling show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import webview.WebViewScriptRunner;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final WebViewScriptRunner callback;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, WebViewScriptRunner callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    // Dismissed full screen content.
    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the cached ad makes isAdAvailable false, so the loadAd call below sends a new
        // request unless one is already in flight.
        this.manager.appOpenAd = null;
        MutableStateFlow state = AppOpenAdManager.showState;
        AppOpenAdManager.isShowing = false;
        // Observers of showState learn the ad is gone; isShowing is already false, so the next
        // foreground event may show a newly loaded ad.
        AppOpenAdManager.showState.tryEmit(true);
        Log.d(this.manager.tag, "onAdDismissedFullScreenContent.");
        this.manager.loadAd(this.activity);
    }

    // Failed to show full screen content.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        this.manager.appOpenAd = null;
        AppOpenAdManager.isShowing = false;
        AppOpenAdManager.showState.tryEmit(true);
        Log.d(this.manager.tag, "onAdFailedToShowFullScreenContent: " + error.getMessage());
        this.manager.loadAd(this.activity);
    }

    // Showed full screen content.
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.manager.tag, "onAdShowedFullScreenContent.");
    }
}
