/*
 * Binds the onboarding layout: a pager, a native ad template and a loader LinearLayout inside a
 * root ConstraintLayout. The constructor fills a seven-slot array via e_2.z with no includes,
 * passes four slots to OnboardBindingBase, clears the container's tag, stores itself on the root
 * and calls x(). x() sets mDirtyFlags to 2, t() clears it and w() tests it, all under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import app.base.BaseViewModel;

public final class OnboardBinding extends OnboardBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.viewPagerOnboard, 3);
        sViewsWithIds.put(R.id.native_ad_parent_layout, 4);
        sViewsWithIds.put(R.id.adNative_on_board, 5);
        sViewsWithIds.put(R.id.nativeAdLoader, 6);
    }

    public OnboardBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 7, null, sViewsWithIds));
    }

    private OnboardBinding(View root, Object[] bindings) {
        // Slot 5 is the ad template, 0 the container, 6 the loader layout and 3 the pager,
        // matching the ids registered above.
        super(null, root, (TemplateView) bindings[5], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[6], (ViewPager2) bindings[3]);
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
        // Returns false for any argument, unlike the sibling bindings that return true.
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
