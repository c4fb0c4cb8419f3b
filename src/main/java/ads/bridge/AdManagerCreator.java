/*
 * Declares the Binder-facing contract for an object that creates ad loaders and accepts the
 * listeners, options and callbacks they report to. Each listener arrives through its own setter,
 * and getCreator exposes a c0_2.
 */
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbes;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbge;
import com.google.android.gms.internal.ads.zzbgh;
import com.google.android.gms.internal.ads.zzbgk;
import com.google.android.gms.internal.ads.zzbgo;
import com.google.android.gms.internal.ads.zzbgr;
import com.google.android.gms.internal.ads.zzblh;
import com.google.android.gms.internal.ads.zzblq;

import ads.bridge.c0_2;
import ads.bridge.k3_2;
import ads.bridge.u0_2;
import ads.bridge.x_2;

public interface AdManagerCreator extends IInterface {
    void createAdLoader(zzbgo loader, k3_2 config);

    /**
     * Only this method and setAdOptions declare RemoteException, so only their callers are forced
     * to handle a failed remote call.
     */
    void createNativeAdLoader(String key, zzbgk loadListener, zzbgh clickListener) throws RemoteException;

    c0_2 getCreator();

    void setAdClickListener(y5.a listener);

    void setAdOptions(zzbes options) throws RemoteException;

    void setAppEventListener(zzbgb listener);

    void setCorrelator(x_2 listener);

    void setFullScreenListener(y5.g_2 listener);

    void setOnCustomRender(zzblh listener);

    void setOnPublisherListener(zzbgr listener);

    void setRequestListener(u0_2 listener);

    void setRewardListener(zzbge listener);

    void setVideoCallback(zzblq callback);
}
