package ads.bridge;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import ads.bridge.a2_2;
import ads.bridge.i2_2;
import ads.bridge.j0_2;

import global.cloud.storage.admobads.AdsManager;

// Mode 0 forwards events to a delegate listener under a lock; mode 1 logs events for AdsManager.
public final class ForwardingAdListener extends v5.c_2 {
    public final int mode;
    public final Object source;
    public final Object owner;
    public Object delegate;

    /**
     * Mode 0 uses a private lock object as owner. The delegate starts null, so events are dropped
     * until a delegate is set.
     */
    public ForwardingAdListener(i2_2 parent) {
        this.mode = 0;
        this.source = parent;
        this.owner = new Object();
    }

    /**
     * Mode 1 keeps the onLoaded callback in delegate and the context in source. The owner must be
     * the AdsManager whose TAG is used for logging.
     */
    public ForwardingAdListener(AdsManager manager, jf.a onLoaded, Context context) {
        this.mode = 1;
        this.owner = manager;
        this.delegate = onLoaded;
        this.source = context;
    }

    @Override // v5.c_2
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    // The delegate is read and called under the lock, so a replacement cannot
                    // happen mid-call. A null delegate drops the event.
                    v5.c_2 listener = (v5.c_2) this.delegate;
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
                    v5.c_2 listener = (v5.c_2) this.delegate;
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
    public final void onAdFailedToLoad(v5.n_2 error) {
        switch (this.mode) {
            case 0:
                i2_2 parent = (i2_2) this.source;
                // The tracker is given the remote info before the delegate hears of the failure. A
                // missing remote or a failed call passes null.
                v5.z_2 tracker = parent.c;
                j0_2 remote = parent.i;
                a2_2 info = null;
                if (remote != null) {
                    try {
                        info = remote.zzl();
                    } catch (RemoteException e) {
                        g6.j0_2.l("#007 Could not call remote method.", e);
                    }
                }
                tracker.a(info);
                synchronized (this.owner) {
                    v5.c_2 listener = (v5.c_2) this.delegate;
                    if (listener != null) {
                        listener.onAdFailedToLoad(error);
                    }
                }
                return;
            default:
                // In mode 1 a failure is only logged; super is not called and no callback runs.
                Log.e(((AdsManager) this.owner).TAG, "onAdFailedToLoad: " + error);
                return;
        }
    }

    @Override // v5.c_2
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    v5.c_2 listener = (v5.c_2) this.delegate;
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
                i2_2 parent = (i2_2) this.source;
                v5.z_2 tracker = parent.c;
                // As with failures, the tracker is updated first, and it gets null when the remote
                // is absent or the call fails.
                j0_2 remote = parent.i;
                a2_2 info = null;
                if (remote != null) {
                    try {
                        info = remote.zzl();
                    } catch (RemoteException e) {
                        g6.j0_2.l("#007 Could not call remote method.", e);
                    }
                }
                tracker.a(info);
                synchronized (this.owner) {
                    v5.c_2 listener = (v5.c_2) this.delegate;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                return;
            default:
                // In mode 1 every load runs the onLoaded callback, so the callback given to the
                // constructor must be non-null.
                super.onAdLoaded();
                ((jf.a) this.delegate).invoke();
                Log.e(((AdsManager) this.owner).TAG, "onAdLoaded");
                return;
        }
    }

    @Override // v5.c_2
    public final void onAdOpened() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    v5.c_2 listener = (v5.c_2) this.delegate;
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
