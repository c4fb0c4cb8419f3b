package app.ads;

import android.util.Log;

import global.cloud.storage.admobads.AdsManager;

public final class StartOpenAdShowCallback extends v5.m_2 {
    public final AdsManager manager;
    public final jf.a onDismissed;
    public final jf.a onFailedToShow;
    public final jf.a onShown;

    /**
     * Callbacks in argument order: dismissed, failed to show, shown.
     */
    public StartOpenAdShowCallback(AdsManager manager, jf.a dismissedCallback, jf.a navIgnoreOperation, jf.a displayedCallback) {
        this.manager = manager;
        this.onDismissed = dismissedCallback;
        this.onFailedToShow = navIgnoreOperation;
        this.onShown = displayedCallback;
    }

    // Dismissed full screen content.
    @Override
    public void b() {
        // The ad is cleared before onDismissed runs, so a dismissed ad is never shown again and
        // the callback sees no ad.
        this.manager.setStartOpenAd(null);
        this.onDismissed.invoke();
        Log.e(this.manager.TAG, "onAdDismissedFullScreenContent: ");
    }

    // Failed to show full screen content.
    @Override
    public void c(v5.a error) {
        // A failed ad is dropped the same way, not retried.
        this.manager.setStartOpenAd(null);
        this.onFailedToShow.invoke();
        Log.e(this.manager.TAG, "onAdFailedToShowFullScreenContent: " + error.b);
    }

    // Showed full screen content.
    @Override
    public void e() {
        // Showing keeps the ad; only dismissal or failure clears it.
        this.onShown.invoke();
        Log.e(this.manager.TAG, "onAdShowedFullScreenContent: ");
    }
}
