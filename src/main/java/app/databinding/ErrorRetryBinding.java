/*
 * Binds a loading and error layout with a progress bar, an error text and a retry button.
 * mapBindings fills four slots, and the constructor hands slots 3, 1 and 2 to the parent in that
 * order. A single dirty flag tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class ErrorRetryBinding extends LoadingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.text_view_error, 2);
        sViewsWithIds.put(R.id.button_retry, 3);
    }

    public ErrorRetryBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ErrorRetryBinding(View root, Object[] bindings) {
        // Following the ID map, slot 3 is button_retry (cast to TextView), slot 1 the progress bar
        // and slot 2 the error text.
        super(null, root, (TextView) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. executeBindings resets it to zero, and
            // hasPendingBindings reads it under the same lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
