/*
 * Builds a premium plan screen binding from an inflated root view. A static table gives 48 view
 * ids fixed slots after the root, the public constructor turns the root into a 49-slot array, and
 * the private constructor passes four of those slots to the PremiumPlanBaseBinding constructor.
 * The constructor then stores this binding on the root and sets the pending flag. Afterwards x
 * marks work pending, w reports whether the flag is non-zero and t clears it. Every read and write
 * of the flag happens under the instance lock.
 */
package app.databinding;

import android.view.View;
import app.base.BaseViewModel;


import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class PremiumPlanBindingImpl extends PremiumPlanBaseBinding {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Each index is written out by hand and slot 0 is reserved for the root, so the highest
        // index, 48, plus one gives the array size 49 used below. Renumbering an id here must be
        // matched in the casts of the private constructor.
        VIEWS_WITH_IDS.put(R.id.gl_top, 1);
        VIEWS_WITH_IDS.put(R.id.ivCross, 2);
        VIEWS_WITH_IDS.put(R.id.view, 3);
        VIEWS_WITH_IDS.put(R.id.sv, 4);
        VIEWS_WITH_IDS.put(R.id.cl_main, 5);
        VIEWS_WITH_IDS.put(R.id.iv_premium_icon, 6);
        VIEWS_WITH_IDS.put(R.id.iv_premium_main_icon, 7);
        VIEWS_WITH_IDS.put(R.id.tv_heading, 8);
        VIEWS_WITH_IDS.put(R.id.cl_basic, 9);
        VIEWS_WITH_IDS.put(R.id.gl_basic, 10);
        VIEWS_WITH_IDS.put(R.id.tv_Plan_main, 11);
        VIEWS_WITH_IDS.put(R.id.iv_tick, 12);
        VIEWS_WITH_IDS.put(R.id.textView7, 13);
        VIEWS_WITH_IDS.put(R.id.iv_tick2, 14);
        VIEWS_WITH_IDS.put(R.id.tv_plan_main_storage, 15);
        VIEWS_WITH_IDS.put(R.id.tv_ads_heading, 16);
        VIEWS_WITH_IDS.put(R.id.iv_bacK_up, 17);
        VIEWS_WITH_IDS.put(R.id.iv_restore_data, 18);
        VIEWS_WITH_IDS.put(R.id.iv_storage, 19);
        VIEWS_WITH_IDS.put(R.id.tagClassicPurchases, 20);
        VIEWS_WITH_IDS.put(R.id.cl_classic, 21);
        VIEWS_WITH_IDS.put(R.id.gl_classic, 22);
        VIEWS_WITH_IDS.put(R.id.tv_classic, 23);
        VIEWS_WITH_IDS.put(R.id.tv_classic_amount, 24);
        VIEWS_WITH_IDS.put(R.id.tvClassicPerMonth, 25);
        VIEWS_WITH_IDS.put(R.id.tagPremiumPurchases, 26);
        VIEWS_WITH_IDS.put(R.id.cl_premium, 27);
        VIEWS_WITH_IDS.put(R.id.gl_premium, 28);
        VIEWS_WITH_IDS.put(R.id.tv_premium, 29);
        VIEWS_WITH_IDS.put(R.id.tv_premium_amount, 30);
        VIEWS_WITH_IDS.put(R.id.tvPremiumPerMonth, 31);
        VIEWS_WITH_IDS.put(R.id.tvPriceDetail, 32);
        VIEWS_WITH_IDS.put(R.id.tvPrice, 33);
        VIEWS_WITH_IDS.put(R.id.llCancelAnytime, 34);
        VIEWS_WITH_IDS.put(R.id.tvCancelAnytime, 35);
        VIEWS_WITH_IDS.put(R.id.tvForAnyReason, 36);
        VIEWS_WITH_IDS.put(R.id.tv_review_heading, 37);
        VIEWS_WITH_IDS.put(R.id.sv_review_main, 38);
        VIEWS_WITH_IDS.put(R.id.iv_first_review, 39);
        VIEWS_WITH_IDS.put(R.id.iv_second_review, 40);
        VIEWS_WITH_IDS.put(R.id.iv_third_review, 41);
        VIEWS_WITH_IDS.put(R.id.btn_continue, 42);
        VIEWS_WITH_IDS.put(R.id.tv_continue, 43);
        VIEWS_WITH_IDS.put(R.id.btn_continue_free, 44);
        VIEWS_WITH_IDS.put(R.id.tv_continue_free, 45);
        VIEWS_WITH_IDS.put(R.id.llPrivacy, 46);
        VIEWS_WITH_IDS.put(R.id.tvAgreeToContinue, 47);
        VIEWS_WITH_IDS.put(R.id.tvPrivacyPolicy, 48);
    }

    // dirty flag; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public PremiumPlanBindingImpl(View vi) {
        this(vi, androidx.databinding.e_2.z(vi, 49, null, VIEWS_WITH_IDS));
    }

    private PremiumPlanBindingImpl(View root, Object[] objs) {
        // The superclass receives slots 9, 21 and 27 as FrameLayout and slot 3 as a plain View.
        // Slot 0, the root ConstraintLayout, only has its plain tag cleared on the next line. If a
        // cast class does not match the inflated view, construction throws ClassCastException.
        super(null, root, ((android.widget.FrameLayout) objs[9]), ((android.widget.FrameLayout) objs[21]), ((android.widget.FrameLayout) objs[27]), ((android.view.View) objs[3])
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);

        // This keyed tag differs from the plain tag just cleared, so both steps can run in this
        // order and the root still maps back to this binding.
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public final void x() {
        synchronized(this) {
                // Exactly bit value 1 replaces the all-ones start value -1, and w() returns true
                // for any non-zero flag. A() runs only after the lock is released.
                mDirtyFlags = 0x1L;
        }
        A();
    }

    @Override
    public final boolean w() {
        // The lock makes this check see the latest write made by x() or t() from another thread.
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

    /**
     * No field id triggers a change here; the method returns false in every case.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true whatever view model is passed, including null, and keeps no reference to it.
     */
    @Override
    public final boolean C(BaseViewModel viewModel) {
        return true;
    }
}
