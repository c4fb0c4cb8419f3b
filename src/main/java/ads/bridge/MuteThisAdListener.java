/*
 * Binder interface with a single mute call that may fail remotely.
 */
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdListener extends IInterface {
    void mute() throws RemoteException;
}
