/*
 * Holds a View weakly, so the reference alone never keeps it alive.
 */
package ui.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakReference extends WeakReference {
    public ViewWeakReference(View referent) {
        super(referent);
    }
}
