/*
 * Concrete binding for an onboarding screen. A static table gives six view ids the slot numbers 1
 * to 6. The constructor gets an array from e_2.z and hands two of its entries to
 * CardTextBindingBase, then tags the root with itself and calls x(). The dirty-flag methods read
 * and write dirtyFlags only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;


public final class OnboardingBinding extends CardTextBindingBase {
    /**
     * Each slot number must be unique and below 7, the count the constructor passes to z. Slot 0
     * is never mapped here, and the constructor casts it to ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.Ids.cl_main_first, 1);
        sparseIntArray.put(R.Ids.lottie_view_onboard_first, 2);
        sparseIntArray.put(R.Ids.tv_login_here, 3);
        sparseIntArray.put(R.Ids.tv_skip_first, 4);
        sparseIntArray.put(R.Ids.btn_next_first, 5);
        sparseIntArray.put(R.Ids.tv_next, 6);
    }

    public OnboardingBinding(View root) {
        this(root, e_2.z(root, 7, null, viewIdMap));
    }

    private OnboardingBinding(View root, Object[] bindings) {
        // Slot 5 (btn_next_first) is passed as a MaterialCardView and slot 4 (tv_skip_first) as a
        // TextView. A layout that declares other types for them fails here with
        // ClassCastException.
        super(null, root, (MaterialCardView) bindings[5], (TextView) bindings[4]);
        // The value -1 sets every bit, but it lasts only until x() at the end of this constructor
        // replaces it with 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.Ids.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported as handled.
        return false;
    }

    @Override
    public final boolean C(BaseViewModel viewModel) {
        // The view model is ignored and the result is false for every argument, null included.
        return false;
    }

    @Override
    public final void x() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        A();
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            // Any nonzero value, such as the 2 set by x(), counts as pending until t() stores 0.
            return this.dirtyFlags != 0;
        }
    }

}
