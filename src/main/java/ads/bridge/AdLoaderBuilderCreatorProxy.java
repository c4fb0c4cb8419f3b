/*
 * Client-side Binder proxy that asks a remote creator for an ad loader builder and returns the
 * binder found in the reply, which may be null if the remote side wrote none.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxm;
import com.google.android.gms.internal.ads.zzaxo;
import com.google.android.gms.internal.ads.zzbom;

public final class AdLoaderBuilderCreatorProxy extends zzaxm {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    public final IBinder createAdLoaderBuilder(m7.a objectWrapper, String name, zzbom adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        // Parcel fields are read back positionally, so the order of these writes must match what
        // the remote side expects.
        zzaxo.zzf(data, objectWrapper);
        data.writeString(name);
        zzaxo.zzf(data, adapterCreator);
        data.writeInt(242402000);
        Parcel reply = zzdb(1, data);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled once the binder is read, so it must not be used afterwards.
        reply.recycle();
        return binder;
    }
}
