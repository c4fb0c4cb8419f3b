package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of a Play services task; kind tells the call sites apart (18: the splash
 * screen's Remote Config fetch, whose completion listener opens the next screen either way, so a
 * failure is only logged).
 */
public final class IndexedFailureListener implements OnFailureListener {
    public final Object target;
    public final int kind;

    public IndexedFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("IndexedFailureListener", "task " + kind + " failed for " + target.getClass().getSimpleName(), e);
    }
}
