package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;


/**
 * Binds a layout tracked in seven slots: the root ConstraintLayout plus the six ids in viewIdMap.
 */
public final class OnboardingBinding extends CardTextBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cl_main_first, 1);
        sparseIntArray.put(R.id.lottie_view_onboard_first, 2);
        sparseIntArray.put(R.id.tv_login_here, 3);
        sparseIntArray.put(R.id.tv_skip_first, 4);
        sparseIntArray.put(R.id.btn_next_first, 5);
        sparseIntArray.put(R.id.tv_next, 6);
    }

    public OnboardingBinding(View root) {
        // 7 is the slot count: slot 0 plus mapped slots 1 to 6.
        this(root, mapBindings(null, root, 7, null, viewIdMap));
    }

    private OnboardingBinding(View root, Object[] bindings) {
        // Only slots 5 (btn_next_first) and 4 (tv_skip_first) become fields. Slots 1 to 3 and 6
        // are looked up but not stored.
        super(null, root, (MaterialCardView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns false for any argument, unlike ToolbarBinding and PremiumPlansBinding3, which
        // return true.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1. w() only tests for nonzero, so both count as
            // pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
