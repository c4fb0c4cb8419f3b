/*
 * Holds three shared lists for a billing controller; notifyOnMainThread posts a ViewModelNotifier
 * to the main looper, so view-model updates run on the UI thread whichever thread calls it.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class StateNotifier {
    public final ArrayList skuDetailsListeners = new ArrayList();
    public final ArrayList pendingTasks = new ArrayList();
    public final ArrayList viewModels = new ArrayList();

    public final void notifyOnMainThread(int responseCode, boolean isOk) {
        (new Handler(Looper.getMainLooper())).post(new ViewModelNotifier(this, isOk, responseCode));
    }
}
