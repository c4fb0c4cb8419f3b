/*
 * Declares a single-method callback that receives a Bundle to restore state from.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {

    void onRestoreState(Bundle bundle);
}
