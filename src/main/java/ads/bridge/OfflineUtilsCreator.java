/*
 * Provides routes to a zzbsg object for its o_2 base: a has no local object and returns null, b
 * asks a t0_2 creator, and c loads an implementation class by name through l7.a.I. Routes b and c
 * pass a wrapped Context, the adapter creator and the same fixed integer.
 */
package ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbom;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbsj;

import ads.bridge.o_2;
import ads.bridge.t0_2;

public final class OfflineUtilsCreator extends o_2 {
    public final zzbom adapterCreator;
    public final Context context;

    public OfflineUtilsCreator(Context context, zzboi adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object a() {
        return null;
    }

    @Override
    public final Object b(t0_2 creator) throws RemoteException {
        return creator.b(new m7.b_2(this.context), this.adapterCreator, 242402000);
    }

    // Loads the creator from the dynamite module; null when it cannot be loaded.
    @Override
    public final Object c() {
        zzbsg utils;
        m7.b_2 wrappedContext = new m7.b_2(this.context);
        try {
            utils = ((zzbsj) l7.a.I(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", new k4.c_2(12))).zze(wrappedContext, this.adapterCreator, 242402000);
        } catch (h6.h_2 | RemoteException | NullPointerException unused) {
            utils = null;
        }
        return utils;
    }
}
