/*
 * Binds a permission dialog layout that has two MaterialButtons and two TextViews. The constructor
 * fills an eleven-slot array via e_2.z with no includes and passes five slots to
 * DialogBaseBinding2. It then clears the tag on buttonContainer, stores itself on the root under
 * R.id.dataBinding and calls x(). Under the instance lock, x() sets mDirtyFlags to 1, t() clears
 * it and w() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.base.BaseViewModel;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;

public final class PermissionDialogBinding5 extends DialogBaseBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_second_container, 1);
        sViewsWithIds.put(R.id.fl_title, 2);
        sViewsWithIds.put(R.id.tv_permission, 3);
        sViewsWithIds.put(R.id.cv_line, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
        sViewsWithIds.put(R.id.cl_third_container, 8);
        sViewsWithIds.put(R.id.cv_title_icon, 9);
        sViewsWithIds.put(R.id.iv_title_icon, 10);
    }

    public PermissionDialogBinding5(View root) {
        this(root, androidx.databinding.e_2.z(root, 11, null, sViewsWithIds));
    }

    private PermissionDialogBinding5(View root, Object[] bindings) {
        // The buttons come from slots 6 and 7 (btn_cancel, btn_ok) and the root from slot 0. The
        // description from slot 5 then comes before the permission text from slot 3, because the
        // base's parameter order, not slot order, decides the sequence.
        super(null, root, (MaterialButton) bindings[6], (MaterialButton) bindings[7],
                (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[3]);
        buttonContainer.setTag(null);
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
