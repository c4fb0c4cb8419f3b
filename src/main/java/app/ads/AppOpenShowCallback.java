package app.ads;

import android.app.Activity;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;

import webview.WebViewScriptRunner;

public final class AppOpenShowCallback extends v5.m_2 {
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
    public void b() {
        // An ad is used once: it is dropped, isShowing and showState are reset, and the next ad is
        // requested at once.
        this.manager.appOpenAd = null;
        MutableStateFlow state = AppOpenAdManager.showState;
        AppOpenAdManager.isShowing = false;
        AppOpenAdManager.showState.tryEmit(true);
        Log.d(this.manager.tag, "onAdDismissedFullScreenContent.");
        this.manager.loadAd(this.activity);
    }

    // Failed to show full screen content.
    @Override
    public void c(v5.a error) {
        // Handled like a dismissal, so showState does not stay false after a failed show.
        this.manager.appOpenAd = null;
        AppOpenAdManager.isShowing = false;
        AppOpenAdManager.showState.tryEmit(true);
        Log.d(this.manager.tag, "onAdFailedToShowFullScreenContent: " + error.b);
        this.manager.loadAd(this.activity);
    }

    // Showed full screen content.
    @Override
    public void e() {
        // Only logs; isShowing stays true until dismissal or failure.
        Log.d(this.manager.tag, "onAdShowedFullScreenContent.");
    }
}
