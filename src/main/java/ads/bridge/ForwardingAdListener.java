/*
 * Adapts ad lifecycle events from the ads SDK's AdListener to one of two targets chosen by the
 * constructor. The BaseAdView constructor sets mode 0 with a private lock and no delegate, so
 * events do nothing until code assigns an AdListener to the public delegate field. The AdsManager
 * constructor sets mode 1, where each event is logged at error level under the manager's TAG and a
 * load also runs the supplied callback. Every event method switches on mode, and any mode other
 * than 0 takes the logging path.
 */
package ads.bridge;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import global.cloud.storage.admobads.AdsManager;
import android.os.RemoteException;

// Mode 0 forwards events to a delegate listener under a lock; mode 1 logs events for AdsManager.
public final class ForwardingAdListener extends AdListener {
    /**
     * 0 for forwarding to a delegate, 1 for manager logging; fixed at construction.
     */
    public final int mode;
    public final Object source;
    /**
     * In mode 0 a private Object used only as the lock; in mode 1 the AdsManager whose TAG is
     * logged.
     */
    public final Object owner;
    /**
     * Holds an AdListener in mode 0 or the load callback in mode 1; each branch casts to that
     * type, so assigning anything else throws ClassCastException.
     */
    public Object delegate;

    public ForwardingAdListener(BaseAdView parent) {
        this.mode = 0;
        this.source = parent;
        this.owner = new Object();
    }

    public ForwardingAdListener(AdsManager manager, Function0<Unit> onLoaded, Context context) {
        this.mode = 1;
        this.owner = manager;
        this.delegate = onLoaded;
        this.source = context;
    }

    @Override // v5.c_2
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                // Reading and calling the delegate under the owner lock means a writer that takes
                // the same lock cannot swap or clear it between the null check and the call.
                synchronized (this.owner) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                return;
            default:
                super.onAdClicked();
                Log.e(((AdsManager) this.owner).TAG, "onAdClicked");
                return;
        }
    }

    @Override // v5.c_2
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
                return;
            default:
                super.onAdClosed();
                Log.e(((AdsManager) this.owner).TAG, "onAdClosed");
                return;
        }
    }

    @Override // v5.c_2
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdFailedToLoad(error);
                    }
                }
                return;
            default:
                // Unlike the other events, the failure path in mode 1 skips the superclass call
                // and only logs the error.
                Log.e(((AdsManager) this.owner).TAG, "onAdFailedToLoad: " + error);
                return;
        }
    }

    @Override // v5.c_2
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdImpression();
                    }
                }
                return;
            default:
                super.onAdImpression();
                Log.e(((AdsManager) this.owner).TAG, "onAdImpression");
                return;
        }
    }

    @Override // v5.c_2
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                return;
            default:
                super.onAdLoaded();
                ((Function0<Unit>) this.delegate).invoke();
                Log.e(((AdsManager) this.owner).TAG, "onAdLoaded");
                return;
        }
    }

    @Override // v5.c_2
    public final void onAdOpened() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }
                return;
            default:
                super.onAdOpened();
                Log.e(((AdsManager) this.owner).TAG, "onAdOpened");
                return;
        }
    }
}
