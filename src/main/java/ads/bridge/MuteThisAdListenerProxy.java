/*
 * Client-side proxy that sends mute as transaction 1 with no arguments, through zzdc, which
 * returns no reply value to the caller.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxm;

public final class MuteThisAdListenerProxy extends zzaxm implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void mute() throws RemoteException {
        zzdc(1, zza());
    }
}
