/*
 * Binds the consent layout, keeping only the root ConstraintLayout through ConsentBindingBase. The
 * constructor fills an eleven-slot array via e_2.z with no includes, clears the container's tag,
 * stores itself on the root under R.id.dataBinding and calls x(). mDirtyFlags is read and written
 * under the instance lock: x() sets it to 1, t() clears it and w() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class ConsentBinding extends ConsentBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 10 are registered, but the constructor reads only slot 0.
        sViewsWithIds.put(R.id.cl_second_container, 1);
        sViewsWithIds.put(R.id.ly_main, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cv_line, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
        sViewsWithIds.put(R.id.tv_condition, 7);
        sViewsWithIds.put(R.id.cl_third_container, 8);
        sViewsWithIds.put(R.id.cv_title_icon, 9);
        sViewsWithIds.put(R.id.iv_title_icon, 10);
    }

    public ConsentBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 11, null, sViewsWithIds));
    }

    private ConsentBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // Returns true for whatever view model is passed, null included.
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
