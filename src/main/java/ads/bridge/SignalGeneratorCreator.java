/*
 * Provides routes to a zzbym object for its o_2 base: a has no local object and returns null, b
 * asks a t0_2 creator through its w method, and c loads an implementation class by name through
 * l7.a.I. Routes b and c pass a wrapped Context, the adapter creator and the same fixed integer.
 */
package ads.bridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbom;
import com.google.android.gms.internal.ads.zzbym;
import com.google.android.gms.internal.ads.zzbyp;

import ads.bridge.o_2;
import ads.bridge.t0_2;

public final class SignalGeneratorCreator extends o_2 {
    public final zzbom adapterCreator;
    public final Context context;

    public SignalGeneratorCreator(Context context, zzboi adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object a() {
        return null;
    }

    @Override
    public final Object b(t0_2 creator) throws RemoteException {
        return creator.w(new m7.b_2(this.context), this.adapterCreator, 242402000);
    }

    // Loads the creator from the dynamite module; null when it cannot be loaded.
    @Override
    public final Object c() {
        zzbym generator;
        m7.b_2 wrappedContext = new m7.b_2(this.context);
        try {
            generator = ((zzbyp) l7.a.I(this.context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", new k4.i_2(11))).zze(wrappedContext, this.adapterCreator, 242402000);
        } catch (h6.h_2 | RemoteException | NullPointerException unused) {
            generator = null;
        }
        return generator;
    }
}
