/*
 * Binds the permission prompt layout. It passes the MaterialButton in slot 2 and the root
 * ConstraintLayout in slot 0 to ButtonBaseBinding. The constructor fills a three-slot array via
 * e_2.z with no includes, clears the tag on contentLayout, stores itself on the root and calls
 * x(). Under the instance lock, mDirtyFlags is set to 1 by x(), cleared by t() and tested by w().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.base.BaseViewModel;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;

public final class PermissionBinding extends ButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_permission, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public PermissionBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 3, null, sViewsWithIds));
    }

    private PermissionBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (ConstraintLayout) bindings[0]);
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // Accepts any view model, null included, and returns true.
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
