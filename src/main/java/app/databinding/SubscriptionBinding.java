/*
 * Binds a subscription plan screen to PremiumPlanBaseBinding. The constructor maps 49 slots by id,
 * passes four of the found views to the base class, tags the root with this binding and marks it
 * dirty. invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, and hasPendingBindings stays
 * true while the flag is nonzero. executeBindings resets the flag to 0 without writing any view,
 * and no variable or observed field feeds the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import androidx.annotation.Nullable;


public final class SubscriptionBinding extends PremiumPlanBaseBinding  {

    /**
     * Forty-eight ids map to slots 1 to 48. The root is not listed and takes slot 0, which the
     * constructor reads as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 1);
        sViewsWithIds.put(R.id.ivCross, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.iv_premium_icon, 6);
        sViewsWithIds.put(R.id.iv_premium_main_icon, 7);
        sViewsWithIds.put(R.id.tv_heading, 8);
        sViewsWithIds.put(R.id.cl_basic, 9);
        sViewsWithIds.put(R.id.gl_basic, 10);
        sViewsWithIds.put(R.id.tv_Plan_main, 11);
        sViewsWithIds.put(R.id.iv_tick, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.iv_tick2, 14);
        sViewsWithIds.put(R.id.tv_plan_main_storage, 15);
        sViewsWithIds.put(R.id.tv_ads_heading, 16);
        sViewsWithIds.put(R.id.iv_bacK_up, 17);
        sViewsWithIds.put(R.id.iv_restore_data, 18);
        sViewsWithIds.put(R.id.iv_storage, 19);
        sViewsWithIds.put(R.id.tagClassicPurchases, 20);
        sViewsWithIds.put(R.id.cl_classic, 21);
        sViewsWithIds.put(R.id.gl_classic, 22);
        sViewsWithIds.put(R.id.tv_classic, 23);
        sViewsWithIds.put(R.id.tv_classic_amount, 24);
        sViewsWithIds.put(R.id.tvClassicPerMonth, 25);
        sViewsWithIds.put(R.id.tagPremiumPurchases, 26);
        sViewsWithIds.put(R.id.cl_premium, 27);
        sViewsWithIds.put(R.id.gl_premium, 28);
        sViewsWithIds.put(R.id.tv_premium, 29);
        sViewsWithIds.put(R.id.tv_premium_amount, 30);
        sViewsWithIds.put(R.id.tvPremiumPerMonth, 31);
        sViewsWithIds.put(R.id.tvPriceDetail, 32);
        sViewsWithIds.put(R.id.tvPrice, 33);
        sViewsWithIds.put(R.id.llCancelAnytime, 34);
        sViewsWithIds.put(R.id.tvCancelAnytime, 35);
        sViewsWithIds.put(R.id.tvForAnyReason, 36);
        sViewsWithIds.put(R.id.tv_review_heading, 37);
        sViewsWithIds.put(R.id.sv_review_main, 38);
        sViewsWithIds.put(R.id.iv_first_review, 39);
        sViewsWithIds.put(R.id.iv_second_review, 40);
        sViewsWithIds.put(R.id.iv_third_review, 41);
        sViewsWithIds.put(R.id.btn_continue, 42);
        sViewsWithIds.put(R.id.tv_continue, 43);
        sViewsWithIds.put(R.id.btn_continue_free, 44);
        sViewsWithIds.put(R.id.tv_continue_free, 45);
        sViewsWithIds.put(R.id.llPrivacy, 46);
        sViewsWithIds.put(R.id.tvAgreeToContinue, 47);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 48);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public SubscriptionBinding(View root) {
        // 49 slots: the highest index in sViewsWithIds is 48, plus slot 0 for the root.
        this(root, mapBindings(null, root, 49, null, sViewsWithIds));
    }
    private SubscriptionBinding(View root, Object[] bindings) {
        // Slot 9 (cl_basic), slot 21 (cl_classic) and slot 27 (cl_premium) are passed as
        // FrameLayouts, followed by slot 3 (view) as a plain View, in the base class's parameter
        // order. The other 44 mapped views are found but not passed on, and the array is dropped
        // when the constructor returns.
        super(null, root, (FrameLayout) bindings[9]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[27]
            , (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be retrieved from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Writes 0x1 under the lock and then requests a rebind. Any later call re-marks the binding as
     * pending, even right after executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero. For example, right after construction the flag is 0x1, so
     * this returns true until executeBindings sets it to 0.
     */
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
     * No observed field is tracked here, so every change is reported as unhandled and causes no
     * rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value; executeBindings reads no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Resets the flag under the lock and writes no view, which ends the pending state started by
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
