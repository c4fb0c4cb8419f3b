/*
 * Provides three routes to a manager object for its o_2 base: a builds a local zzbkg, b calls
 * through a t0_2 creator, and c loads an implementation class by name through l7.a.I. Routes b and
 * c both pass a wrapped Context, the adapter creator, the same fixed integer and the event
 * listener wrapped in zzbjt.
 */
package ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbjt;
import com.google.android.gms.internal.ads.zzbjz;
import com.google.android.gms.internal.ads.zzbkc;
import com.google.android.gms.internal.ads.zzbkg;
import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbom;

import ads.bridge.o_2;
import ads.bridge.t0_2;

public final class H5AdsManagerCreator extends o_2 {
    public final zzbom adapterCreator;
    public final Context context;
    public final z5.b_2 eventListener;

    public H5AdsManagerCreator(Context context, zzboi adapterCreator, z5.b_2 eventListener) {
        this.context = context;
        this.adapterCreator = adapterCreator;
        this.eventListener = eventListener;
    }

    @Override
    public final Object a() {
        return new zzbkg();
    }

    @Override
    public final Object b(t0_2 creator) throws RemoteException {
        // Each call wraps the context and listener afresh rather than reusing instances.
        return creator.E(new m7.b_2(this.context), this.adapterCreator, 242402000, new zzbjt(this.eventListener));
    }

    // Loads the creator from the dynamite module; null when it cannot be loaded.
    @Override
    public final Object c() {
        zzbjz manager;
        m7.b_2 wrappedContext = new m7.b_2(this.context);
        try {
            manager = ((zzbkc) l7.a.I(this.context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", new k4.g_2(12))).zze(wrappedContext, this.adapterCreator, 242402000, new zzbjt(this.eventListener));
        } catch (h6.h_2 | RemoteException | NullPointerException unused) {
            manager = null;
        }
        return manager;
    }
}
