/*
 * Binds the ad-loading layout. The constructor passes the root and a five-slot id table to e_2.z,
 * hands the returned slots to AdLayoutBindingBase, tags the root with itself and calls x(). Dirty
 * state lives in mDirtyFlags, guarded by the instance lock: x() sets it to 1, t() clears it and
 * w() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class AdLoadingBinding extends AdLayoutBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each id maps to the slot the private constructor reads: view_top at 3 and view_bottom at
        // 4 become viewTop and viewBottom. Slot 0 is not in the table but is read as the
        // container.
        sViewsWithIds.put(R.id.frame_adView, 1);
        sViewsWithIds.put(R.id.tv_ad_loading, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.view_bottom, 4);
    }

    public AdLoadingBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 5, null, sViewsWithIds));
    }

    private AdLoadingBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (View) bindings[4],
                (View) bindings[3]);
        adContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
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
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void x() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        A();
    }
}
