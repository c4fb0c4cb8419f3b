/*
 * Binds a permission dialog layout to DialogButtonsBinding. The constructor maps eleven slots by
 * id, passes the cancel and ok buttons and the root layout upward, tags the root with this binding
 * and marks it dirty. invalidateAll, hasPendingBindings and executeBindings then move mDirtyFlags
 * between 0x1 and 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;


public final class PermissionDialogBinding2 extends DialogButtonsBinding  {

    /**
     * Ten ids map to slots 1 to 10. The root layout is not listed and takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public PermissionDialogBinding2(View root) {
        // Eleven slots hold the top index, 10, plus slot 0.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private PermissionDialogBinding2(View root, Object[] bindings) {
        // Following DialogButtonsBinding's parameter order, slot 6 (btn_cancel) becomes
        // firstButton, slot 7 (btn_ok) becomes secondButton and slot 0 becomes rootLayout. The
        // other mapped views are not kept.
        super(null, root, (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout was just set by the superclass from slot 0, so this clears the tag of the
        // same top view.
        this.rootLayout.setTag(null);
        // Lets the binding be found later from the root view through the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Any nonzero flag counts as pending. After this call, hasPendingBindings returns true until
     * executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observed field is tracked, so every change is reported as unhandled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and drops the value. executeBindings reads no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clearing the flag is its only effect; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
