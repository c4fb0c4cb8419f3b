/*
 * Binds the third onboarding page and passes only the MaterialCardView in slot 4 to
 * CardBaseBinding. The constructor fills a six-slot array via e_2.z with no includes, clears the
 * tag on the root ConstraintLayout in slot 0, stores itself on the root under R.id.dataBinding and
 * calls x(). x() sets mDirtyFlags to 2, t() clears it and w() tests it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;

public final class OnboardThirdBinding extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 sets every bit. The constructor's call to x() replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_main_third_onboard, 1);
        sViewsWithIds.put(R.id.lottie_view_onboard_first, 2);
        sViewsWithIds.put(R.id.tv_login_here, 3);
        sViewsWithIds.put(R.id.btn_done_onboard, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
    }

    public OnboardThirdBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 6, null, sViewsWithIds));
    }

    private OnboardThirdBinding(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // Returns false for any view model, null included.
        return false;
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
            mDirtyFlags = 2L;
        }
        A();
    }
}
