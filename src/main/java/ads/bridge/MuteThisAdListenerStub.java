/*
 * Binder-side receiver for the mute interface; zzdF accepts only transaction code 1 and returns
 * false for every other code, reporting it as not handled.
 */
package ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaxn;

public final class MuteThisAdListenerStub extends zzaxn implements MuteThisAdListener {
    public MuteThisAdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final boolean zzdF(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        throw null;
    }

    @Override
    public final void mute() {
        throw null;
    }
}
