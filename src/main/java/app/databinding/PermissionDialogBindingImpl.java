/*
 * Creates a permission dialog binding from an inflated root. A static table assigns ten view ids
 * to slots 1 to 10, the public constructor builds the slot array from the root, and the private
 * constructor casts five slots into the superclass fields before tagging the root with this
 * binding. Pending work is tracked by a long flag under the instance lock: x sets it, w tests it
 * and t clears it.
 */
package app.databinding;

import android.view.View;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;


public final class PermissionDialogBindingImpl extends PermissionDialogBinding7 {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // The root takes slot 0 and these ten ids fill slots 1 to 10, which is why the public
        // constructor passes 11 as the array size.
        VIEWS_WITH_IDS.put(R.id.cl_second_container, 1);
        VIEWS_WITH_IDS.put(R.id.fl_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_permission, 3);
        VIEWS_WITH_IDS.put(R.id.cv_line, 4);
        VIEWS_WITH_IDS.put(R.id.tv_description, 5);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 6);
        VIEWS_WITH_IDS.put(R.id.btn_ok, 7);
        VIEWS_WITH_IDS.put(R.id.cl_third_container, 8);
        VIEWS_WITH_IDS.put(R.id.cv_title_icon, 9);
        VIEWS_WITH_IDS.put(R.id.iv_title_icon, 10);
    }

    // dirty flag; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public PermissionDialogBindingImpl(View vi) {
        this(vi, androidx.databinding.e_2.z(vi, 11, null, VIEWS_WITH_IDS));
    }

    private PermissionDialogBindingImpl(View root, Object[] objs) {
        // Only slots 0, 3, 5, 6 and 7 reach the superclass: 6 as the button, 7 as the card, 0 as
        // the root, 5 as the description and 3 as the permission text. A view whose class differs
        // from its cast throws ClassCastException.
        super(null, root, ((com.google.android.material.button.MaterialButton) objs[6])
                , ((com.google.android.material.card.MaterialCardView) objs[7])
                , ((androidx.constraintlayout.widget.ConstraintLayout) objs[0])
                , ((android.widget.TextView) objs[5])
                , ((android.widget.TextView) objs[3])

        );
        this.rootLayout.setTag(null);

        // The plain tag cleared on rootLayout is distinct from this keyed tag, so the binding
        // stays retrievable from the root.
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public final void x() {
        synchronized(this) {
                // Setting 1 overwrites the -1 start value, so w() reports pending work until t()
                // resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        A();
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id and object.
        return false;
    }

    @Override
    public final boolean C(BaseViewModel viewModel) {
        // Accepts any view model, null included, stores nothing and returns true.
        return true;
    }


}
