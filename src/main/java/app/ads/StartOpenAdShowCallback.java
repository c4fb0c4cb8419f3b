/*
 * Forwards full-screen events of the start open ad to three callbacks supplied by the caller.
 * Dismissal and failure to show both clear the ad in AdsManager before their callback runs, so
 * those callbacks see no cached ad. A successful display only invokes onShown and keeps the
 * reference until one of the other two events arrives.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import global.cloud.storage.admobads.AdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartOpenAdShowCallback extends FullScreenContentCallback {
    public final AdsManager manager;
    public final Function0<Unit> onDismissed;
    public final Function0<Unit> onFailedToShow;
    public final Function0<Unit> onShown;

    /**
     * The constructor arguments map in order to onDismissed, onFailedToShow and onShown.
     */
    public StartOpenAdShowCallback(AdsManager manager, Function0<Unit> dismissedCallback, Function0<Unit> navIgnoreOperation, Function0<Unit> displayedCallback) {
        this.manager = manager;
        this.onDismissed = dismissedCallback;
        this.onFailedToShow = navIgnoreOperation;
        this.onShown = displayedCallback;
    }

    // Dismissed full screen content.
    @Override
    public void onAdDismissedFullScreenContent() {
        this.manager.setStartOpenAd(null);
        this.onDismissed.invoke();
        Log.e(this.manager.TAG, "onAdDismissedFullScreenContent: ");
    }

    // Failed to show full screen content.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        this.manager.setStartOpenAd(null);
        this.onFailedToShow.invoke();
        Log.e(this.manager.TAG, "onAdFailedToShowFullScreenContent: " + error.getMessage());
    }

    // Showed full screen content.
    @Override
    public void onAdShowedFullScreenContent() {
        this.onShown.invoke();
        Log.e(this.manager.TAG, "onAdShowedFullScreenContent: ");
    }
}
