/*
 * Receives ad-load results over Binder and hands them to a v5.d_2 callback. zzdF decodes the
 * transaction code and routes success to zzc and failure to zzb. Both paths use only the callback
 * and ad captured at construction.
 */
package ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaxn;
import com.google.android.gms.internal.ads.zzaxo;

import ads.bridge.h2_2;
import ads.bridge.z_2;

public final class AdLoadCallbackStub extends zzaxn implements z_2 {
    public final v5.d_2 callback;
    public final Object loadedAd;

    public AdLoadCallbackStub(v5.d_2 callback, Object loadedAd) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.loadedAd = loadedAd;
    }

    @Override
    public final boolean zzdF(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries no payload and means success, and code 2 carries a parcelled h2_2 error.
        // Any other code returns false without writing a reply.
        if (i == 1) {
            zzc();
        } else {
            if (i != 2) {
                return false;
            }
            h2_2 error = (h2_2) zzaxo.zza(parcel, h2_2.CREATOR);
            zzaxo.zzc(parcel);
            zzb(error);
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void zzb(h2_2 error) {
        v5.d_2 callback = this.callback;
        if (callback != null) {
            callback.onAdFailedToLoad(error.e());
        }
    }

    @Override
    public final void zzc() {
        v5.d_2 callback = this.callback;
        if (callback != null) {
            Object ad = this.loadedAd;
            // A load is reported only when both the callback and the captured ad are non-null;
            // otherwise the event is dropped silently.
            if (ad != null) {
                callback.onAdLoaded(ad);
            }
        }
    }
}
