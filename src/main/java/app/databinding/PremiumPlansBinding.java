/*
 * Binds a layout with basic, classic and premium plan blocks to PlanFramesBinding. viewIdMap gives
 * 52 view ids the slots 1 to 52, and slot 0 is read as a ConstraintLayout. The public constructor
 * passes the view, the count 53 and that map to e_2.z. The private constructor forwards three plan
 * frames and four plain views to the superclass, then casts the other slots without keeping them.
 * Dirty tracking uses one synchronized long: x() sets it to 1 and calls A(), w() tests it, and t()
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;


public final class PremiumPlansBinding extends PlanFramesBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Begins at -1 so w() is true as soon as the field is initialized; the constructor's final x()
     * replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot numbers are positions in the array handed to the private constructor, so
        // renumbering an entry means updating the matching cast there.
        sparseIntArray.put(R.id.gl_top, 1);
        viewIdMap.put(R.id.ivCross, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.sv, 4);
        viewIdMap.put(R.id.cl_main, 5);
        viewIdMap.put(R.id.iv_premium_icon, 6);
        viewIdMap.put(R.id.iv_premium_main_icon, 7);
        viewIdMap.put(R.id.tv_heading, 8);
        viewIdMap.put(R.id.tv_ads_heading, 9);
        viewIdMap.put(R.id.iv_bacK_up, 10);
        viewIdMap.put(R.id.iv_restore_data, 11);
        viewIdMap.put(R.id.iv_storage, 12);
        viewIdMap.put(R.id.cl_basic, 13);
        viewIdMap.put(R.id.gl_basic, 14);
        viewIdMap.put(R.id.tv_basic, 15);
        viewIdMap.put(R.id.tv_free, 16);
        viewIdMap.put(R.id.cb_basic, 17);
        viewIdMap.put(R.id.view2, 18);
        viewIdMap.put(R.id.textView4, 19);
        viewIdMap.put(R.id.basicDesc, 20);
        viewIdMap.put(R.id.cl_classic, 21);
        viewIdMap.put(R.id.gl_classic, 22);
        viewIdMap.put(R.id.cb_classic, 23);
        viewIdMap.put(R.id.tv_classic, 24);
        viewIdMap.put(R.id.tv_classic_amount, 25);
        viewIdMap.put(R.id.tvClassicPerMonth, 26);
        viewIdMap.put(R.id.view_Classic, 27);
        viewIdMap.put(R.id.tagClassicPurchases, 28);
        viewIdMap.put(R.id.tvFeaturesClassic, 29);
        viewIdMap.put(R.id.textView7, 30);
        viewIdMap.put(R.id.textView15, 31);
        viewIdMap.put(R.id.cl_premium, 32);
        viewIdMap.put(R.id.gl_premium, 33);
        viewIdMap.put(R.id.tagPremiumPurchases, 34);
        viewIdMap.put(R.id.cb_premium, 35);
        viewIdMap.put(R.id.tv_premium, 36);
        viewIdMap.put(R.id.tv_premium_amount, 37);
        viewIdMap.put(R.id.tvPremiumPerMonth, 38);
        viewIdMap.put(R.id.view_premium, 39);
        viewIdMap.put(R.id.tvFeaturesPemium, 40);
        viewIdMap.put(R.id.textView9, 41);
        viewIdMap.put(R.id.textView16, 42);
        viewIdMap.put(R.id.tvPriceDetail, 43);
        viewIdMap.put(R.id.tvPrice, 44);
        viewIdMap.put(R.id.llCancelAnytime, 45);
        viewIdMap.put(R.id.tvCancelAnytime, 46);
        viewIdMap.put(R.id.tvForAnyReason, 47);
        viewIdMap.put(R.id.btn_continue, 48);
        viewIdMap.put(R.id.tv_continue, 49);
        viewIdMap.put(R.id.llPrivacy, 50);
        viewIdMap.put(R.id.tvAgreeToContinue, 51);
        viewIdMap.put(R.id.tvPrivacyPolicy, 52);
    }

    @Override // androidx.databinding.e_2
    public final void t() {
        // Sets the flag to 0 under the same monitor that w() and x() use, so a following w()
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.e_2
    public final void x() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // A() runs after the monitor is released, with the flag already set.
        A();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.e_2
    public final boolean C(BaseViewModel baseViewModel) {
        return true;
    }

    @Override // androidx.databinding.e_2
    public final boolean w() {
        // Any nonzero value, including the initial -1, counts as dirty.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public PremiumPlansBinding(View view) {
        // 53 is the highest slot, 52, plus one for slot 0.
        this(view, androidx.databinding.e_2.z(view, 53, null, viewIdMap));
    }

    private PremiumPlansBinding(View view, Object[] bindings) {
        // Superclass arguments, in order: slots 13, 21 and 32 (cl_basic, cl_classic, cl_premium)
        // as FrameLayouts, then slots 3, 18, 27 and 39 (view, view2, view_Classic, view_premium)
        // as plain Views.
        super(null, view, (FrameLayout) bindings[13], (FrameLayout) bindings[21], (FrameLayout) bindings[32], (View) bindings[3], (View) bindings[18], (View) bindings[27], (View) bindings[39]);
        // The remaining mapped views are only type-checked, not kept
        TextView basicDesc = (TextView) bindings[20];
        LinearLayout btnContinue = (LinearLayout) bindings[48];
        ImageView cbBasic = (ImageView) bindings[17];
        ImageView cbClassic = (ImageView) bindings[23];
        ImageView cbPremium = (ImageView) bindings[35];
        // cl_main at slot 5 is a separate ConstraintLayout from the one at slot 0.
        ConstraintLayout clMain = (ConstraintLayout) bindings[5];
        Guideline glBasic = (Guideline) bindings[14];
        Guideline glClassic = (Guideline) bindings[22];
        Guideline glPremium = (Guideline) bindings[33];
        Guideline glTop = (Guideline) bindings[1];
        ImageView ivBackUp = (ImageView) bindings[10];
        ImageView ivCross = (ImageView) bindings[2];
        // Each cast throws ClassCastException at construction if the layout puts a different
        // widget type under that id; here iv_premium_icon must be a CardView and, below,
        // tv_ads_heading a ConstraintLayout.
        CardView ivPremiumIcon = (CardView) bindings[6];
        ImageView ivPremiumMainIcon = (ImageView) bindings[7];
        ImageView ivRestoreData = (ImageView) bindings[11];
        ImageView ivStorage = (ImageView) bindings[12];
        LinearLayout llCancelAnytime = (LinearLayout) bindings[45];
        LinearLayout llPrivacy = (LinearLayout) bindings[50];
        ScrollView sv = (ScrollView) bindings[4];
        TextView tagClassicPurchases = (TextView) bindings[28];
        TextView tagPremiumPurchases = (TextView) bindings[34];
        TextView textView15 = (TextView) bindings[31];
        TextView textView16 = (TextView) bindings[42];
        TextView textView4 = (TextView) bindings[19];
        TextView textView7 = (TextView) bindings[30];
        TextView textView9 = (TextView) bindings[41];
        ConstraintLayout tvAdsHeading = (ConstraintLayout) bindings[9];
        TextView tvAgreeToContinue = (TextView) bindings[51];
        TextView tvBasic = (TextView) bindings[15];
        TextView tvCancelAnytime = (TextView) bindings[46];
        TextView tvClassic = (TextView) bindings[24];
        TextView tvClassicAmount = (TextView) bindings[25];
        TextView tvClassicPerMonth = (TextView) bindings[26];
        TextView tvContinue = (TextView) bindings[49];
        TextView tvFeaturesClassic = (TextView) bindings[29];
        TextView tvFeaturesPremium = (TextView) bindings[40];
        TextView tvForAnyReason = (TextView) bindings[47];
        TextView tvFree = (TextView) bindings[16];
        TextView tvHeading = (TextView) bindings[8];
        TextView tvPremium = (TextView) bindings[36];
        TextView tvPremiumAmount = (TextView) bindings[37];
        TextView tvPremiumPerMonth = (TextView) bindings[38];
        TextView tvPrice = (TextView) bindings[44];
        TextView tvPriceDetail = (TextView) bindings[43];
        TextView tvPrivacyPolicy = (TextView) bindings[52];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 had its plain tag cleared just above; the binding is then stored on view under
        // R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Called last, so the flag is set only after every cast has succeeded; a failed cast
        // throws before setTag, leaving no binding stored on view.
        x();
    }
}
