/*
 * Binds one layout whose id table gives 48 view ids the slots 1 to 48; e_2.z fills a 49-slot array
 * from the root, four slots go to PremiumPlanBaseBinding, and the other 44, apart from slot 0, are
 * only type-checked. After the root is tagged with this binding, x() marks it dirty and calls A(),
 * while t() and w() clear and test the same mDirtyFlags under this object's lock. setVariable and
 * onFieldChange ignore their arguments and return fixed results.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import androidx.annotation.Nullable;


public final class SubscriptionPlansBinding2 extends PremiumPlanBaseBinding {

    /**
     * Each slot number is an index into the array built by e_2.z, and every index from 0 to 48 is
     * read exactly once in the private constructor, so changing a slot here means changing the
     * matching cast there.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so w() would report dirty even before x() runs; the constructor's x()
     * replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The table is filled in the static initializer, so it is complete before any constructor
        // passes it to e_2.z.
        sViewsWithIds.put(R.Ids.gl_top,1);
        sViewsWithIds.put(R.Ids.ivCross,2);
        sViewsWithIds.put(R.Ids.view,3);
        sViewsWithIds.put(R.Ids.sv,4);
        sViewsWithIds.put(R.Ids.cl_main,5);
        sViewsWithIds.put(R.Ids.iv_premium_icon,6);
        sViewsWithIds.put(R.Ids.iv_premium_main_icon,7);
        sViewsWithIds.put(R.Ids.tv_heading,8);
        sViewsWithIds.put(R.Ids.cl_basic,9);
        sViewsWithIds.put(R.Ids.gl_basic,10);
        sViewsWithIds.put(R.Ids.tv_Plan_main,11);
        sViewsWithIds.put(R.Ids.iv_tick,12);
        sViewsWithIds.put(R.Ids.textView7,13);
        sViewsWithIds.put(R.Ids.iv_tick2,14);
        sViewsWithIds.put(R.Ids.tv_plan_main_storage,15);
        sViewsWithIds.put(R.Ids.tv_ads_heading,16);
        sViewsWithIds.put(R.Ids.iv_bacK_up,17);
        sViewsWithIds.put(R.Ids.iv_restore_data,18);
        sViewsWithIds.put(R.Ids.iv_storage,19);
        sViewsWithIds.put(R.Ids.tagClassicPurchases,20);
        sViewsWithIds.put(R.Ids.cl_classic,21);
        sViewsWithIds.put(R.Ids.gl_classic,22);
        sViewsWithIds.put(R.Ids.tv_classic,23);
        sViewsWithIds.put(R.Ids.tv_classic_amount,24);
        sViewsWithIds.put(R.Ids.tvClassicPerMonth,25);
        sViewsWithIds.put(R.Ids.tagPremiumPurchases,26);
        sViewsWithIds.put(R.Ids.cl_premium,27);
        sViewsWithIds.put(R.Ids.gl_premium,28);
        sViewsWithIds.put(R.Ids.tv_premium,29);
        sViewsWithIds.put(R.Ids.tv_premium_amount,30);
        sViewsWithIds.put(R.Ids.tvPremiumPerMonth,31);
        sViewsWithIds.put(R.Ids.tvPriceDetail,32);
        sViewsWithIds.put(R.Ids.tvPrice,33);
        sViewsWithIds.put(R.Ids.llCancelAnytime,34);
        sViewsWithIds.put(R.Ids.tvCancelAnytime,35);
        sViewsWithIds.put(R.Ids.tvForAnyReason,36);
        sViewsWithIds.put(R.Ids.tv_review_heading,37);
        sViewsWithIds.put(R.Ids.sv_review_main,38);
        sViewsWithIds.put(R.Ids.iv_first_review,39);
        sViewsWithIds.put(R.Ids.iv_second_review,40);
        sViewsWithIds.put(R.Ids.iv_third_review,41);
        sViewsWithIds.put(R.Ids.btn_continue,42);
        sViewsWithIds.put(R.Ids.tv_continue,43);
        sViewsWithIds.put(R.Ids.btn_continue_free,44);
        sViewsWithIds.put(R.Ids.tv_continue_free,45);
        sViewsWithIds.put(R.Ids.llPrivacy,46);
        sViewsWithIds.put(R.Ids.tvAgreeToContinue,47);
        sViewsWithIds.put(R.Ids.tvPrivacyPolicy,48);
    }

    public SubscriptionPlansBinding2(View root) {
        // 49 is the highest slot, 48, plus one for index 0.
        this(root, e_2.z(root, 49, null, sViewsWithIds));
    }

    private SubscriptionPlansBinding2(View root, Object[] bindings) {
        // Slots 9, 21 and 27 become the three FrameLayout fields and slot 3 a plain View; these
        // four are the only slots from 1 to 48 missing from the local casts below.
        super(null, root, ((FrameLayout) bindings[9]), ((FrameLayout) bindings[21]), ((FrameLayout) bindings[27]), ((View) bindings[3])
                );
        // views without a field of their own, cast only to check their type
        LinearLayout continueButton = (LinearLayout) bindings[42];
        LinearLayout continueFreeButton = (LinearLayout) bindings[44];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[5];
        Guideline basicGuideline = (Guideline) bindings[10];
        Guideline classicGuideline = (Guideline) bindings[22];
        Guideline premiumGuideline = (Guideline) bindings[28];
        Guideline topGuideline = (Guideline) bindings[1];
        ImageView backUpIcon = (ImageView) bindings[17];
        ImageView crossIcon = (ImageView) bindings[2];
        ImageView firstReviewImage = (ImageView) bindings[39];
        CardView premiumIconCard = (CardView) bindings[6];
        ImageView premiumMainIcon = (ImageView) bindings[7];
        ImageView restoreDataIcon = (ImageView) bindings[18];
        ImageView secondReviewImage = (ImageView) bindings[40];
        ImageView storageIcon = (ImageView) bindings[19];
        ImageView thirdReviewImage = (ImageView) bindings[41];
        ImageView tickIcon = (ImageView) bindings[12];
        ImageView secondTickIcon = (ImageView) bindings[14];
        LinearLayout cancelAnytimeLayout = (LinearLayout) bindings[34];
        LinearLayout privacyLayout = (LinearLayout) bindings[46];
        ScrollView scrollView = (ScrollView) bindings[4];
        HorizontalScrollView reviewScrollView = (HorizontalScrollView) bindings[38];
        TextView classicPurchasesTag = (TextView) bindings[20];
        TextView premiumPurchasesTag = (TextView) bindings[26];
        TextView textView7 = (TextView) bindings[13];
        // Slot 16 is cast to ConstraintLayout, not TextView; each cast must match the view type
        // the layout has at that slot, or ClassCastException is thrown when the binding is built.
        ConstraintLayout adsHeadingLayout = (ConstraintLayout) bindings[16];
        TextView agreeToContinueText = (TextView) bindings[47];
        TextView cancelAnytimeText = (TextView) bindings[35];
        TextView classicText = (TextView) bindings[23];
        TextView classicAmountText = (TextView) bindings[24];
        TextView classicPerMonthText = (TextView) bindings[25];
        TextView continueText = (TextView) bindings[43];
        TextView continueFreeText = (TextView) bindings[45];
        TextView forAnyReasonText = (TextView) bindings[36];
        TextView headingText = (TextView) bindings[8];
        TextView planMainText = (TextView) bindings[11];
        TextView planMainStorageText = (TextView) bindings[15];
        TextView premiumText = (TextView) bindings[29];
        TextView premiumAmountText = (TextView) bindings[30];
        TextView premiumPerMonthText = (TextView) bindings[31];
        TextView priceText = (TextView) bindings[33];
        TextView priceDetailText = (TextView) bindings[32];
        TextView privacyPolicyText = (TextView) bindings[48];
        TextView reviewHeadingText = (TextView) bindings[37];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // root.getTag(R.Ids.dataBinding) then returns this binding.
        root.setTag(R.Ids.dataBinding, this);
        // x() runs last, so the dirty flag is set only after every view has been cast and the tags
        // are in place.
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, so a change here never alters mDirtyFlags.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object model) {
        // Returns true for every id and drops the model, so no view is updated from it.
        return true;
    }

    @Override
    public final void t() {
        synchronized(this) {
                // Clearing to 0 makes the next w() return false until x() runs again.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            // Any set bit counts, so both the initial -1L and the 1 stored by x() make this return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void x() {
        synchronized(this) {
                // Only bit 0 is set, and the assignment replaces any earlier bits rather than
                // adding to them.
                mDirtyFlags = 0x1L;
        }
        // A() is called after the synchronized block ends, so it does not run while this object's
        // lock is held.
        A();
    }
}
