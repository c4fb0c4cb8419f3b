/*
 * Binds a subscription screen with three plan options (basic, classic, premium), each with a check
 * image, name, amount and feature texts. The screen also has price details, a continue button,
 * cancel and privacy notes, and a close icon. mapBindings fills 53 slots: slot 0 is the root
 * ConstraintLayout and IDs fill slots 1 to 52. The constructor passes the three plan frames and
 * four dividers to the parent, checks the type of every other mapped view, and registers on the
 * root. One dirty flag then tracks rebinding, with no variables or observed fields.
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
import androidx.databinding.ViewDataBinding;
import app.base.BaseViewModel;


import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class SubscriptionBinding2 extends PlanFramesBinding {
    /**
     * Slots run from 1 to 52 in the order below, and 53 slots are requested so slot 0 stays free
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The all-bits-set start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gl_top, 1);
        sViewsWithIds.put(R.id.ivCross, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.iv_premium_icon, 6);
        sViewsWithIds.put(R.id.iv_premium_main_icon, 7);
        sViewsWithIds.put(R.id.tv_heading, 8);
        sViewsWithIds.put(R.id.tv_ads_heading, 9);
        sViewsWithIds.put(R.id.iv_bacK_up, 10);
        sViewsWithIds.put(R.id.iv_restore_data, 11);
        sViewsWithIds.put(R.id.iv_storage, 12);
        sViewsWithIds.put(R.id.cl_basic, 13);
        sViewsWithIds.put(R.id.gl_basic, 14);
        sViewsWithIds.put(R.id.tv_basic, 15);
        sViewsWithIds.put(R.id.tv_free, 16);
        sViewsWithIds.put(R.id.cb_basic, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.basicDesc, 20);
        sViewsWithIds.put(R.id.cl_classic, 21);
        sViewsWithIds.put(R.id.gl_classic, 22);
        sViewsWithIds.put(R.id.cb_classic, 23);
        sViewsWithIds.put(R.id.tv_classic, 24);
        sViewsWithIds.put(R.id.tv_classic_amount, 25);
        sViewsWithIds.put(R.id.tvClassicPerMonth, 26);
        sViewsWithIds.put(R.id.view_Classic, 27);
        sViewsWithIds.put(R.id.tagClassicPurchases, 28);
        sViewsWithIds.put(R.id.tvFeaturesClassic, 29);
        sViewsWithIds.put(R.id.textView7, 30);
        sViewsWithIds.put(R.id.textView15, 31);
        sViewsWithIds.put(R.id.cl_premium, 32);
        sViewsWithIds.put(R.id.gl_premium, 33);
        sViewsWithIds.put(R.id.tagPremiumPurchases, 34);
        sViewsWithIds.put(R.id.cb_premium, 35);
        sViewsWithIds.put(R.id.tv_premium, 36);
        sViewsWithIds.put(R.id.tv_premium_amount, 37);
        sViewsWithIds.put(R.id.tvPremiumPerMonth, 38);
        sViewsWithIds.put(R.id.view_premium, 39);
        sViewsWithIds.put(R.id.tvFeaturesPemium, 40);
        sViewsWithIds.put(R.id.textView9, 41);
        sViewsWithIds.put(R.id.textView16, 42);
        sViewsWithIds.put(R.id.tvPriceDetail, 43);
        sViewsWithIds.put(R.id.tvPrice, 44);
        sViewsWithIds.put(R.id.llCancelAnytime, 45);
        sViewsWithIds.put(R.id.tvCancelAnytime, 46);
        sViewsWithIds.put(R.id.tvForAnyReason, 47);
        sViewsWithIds.put(R.id.btn_continue, 48);
        sViewsWithIds.put(R.id.tv_continue, 49);
        sViewsWithIds.put(R.id.llPrivacy, 50);
        sViewsWithIds.put(R.id.tvAgreeToContinue, 51);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 52);
    }

    public SubscriptionBinding2(View root) {
        this(root, mapBindings(null, root, 53, null, sViewsWithIds));
    }

    private SubscriptionBinding2(View root, Object[] bindings) {
        // Traced through the ID map: slots 13, 21 and 32 are cl_basic, cl_classic and cl_premium,
        // which become the three plan containers. Slot 3 is view, the top divider. Slots 18, 27
        // and 39 are view2, view_Classic and view_premium, the basic, classic and premium
        // dividers.
        super(null, root, (FrameLayout) bindings[13], (FrameLayout) bindings[21], (FrameLayout) bindings[32], (View) bindings[3], (View) bindings[18], (View) bindings[27], (View) bindings[39]);
        // Casts check the type of each mapped view
        TextView basicDesc = (TextView) bindings[20];
        LinearLayout btnContinue = (LinearLayout) bindings[48];
        ImageView cbBasic = (ImageView) bindings[17];
        ImageView cbClassic = (ImageView) bindings[23];
        ImageView cbPremium = (ImageView) bindings[35];
        // clBasic, clClassic and clPremium repeat the casts of slots 13, 21 and 32 made for the
        // parent, so they are the same FrameLayout objects.
        FrameLayout clBasic = (FrameLayout) bindings[13];
        FrameLayout clClassic = (FrameLayout) bindings[21];
        ConstraintLayout clMain = (ConstraintLayout) bindings[5];
        FrameLayout clPremium = (FrameLayout) bindings[32];
        Guideline glBasic = (Guideline) bindings[14];
        Guideline glClassic = (Guideline) bindings[22];
        Guideline glPremium = (Guideline) bindings[33];
        Guideline glTop = (Guideline) bindings[1];
        ImageView ivBackUp = (ImageView) bindings[10];
        ImageView ivCross = (ImageView) bindings[2];
        // Slot 6 (iv_premium_icon) must be a CardView, not an ImageView; if the layout changes
        // this view's type, the cast throws ClassCastException.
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
        // Slot 9 (tv_ads_heading) is cast to ConstraintLayout, and slot 48 (btn_continue) to
        // LinearLayout above. Changing either view's type in the layout makes these casts throw
        // ClassCastException.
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
        // The root's mapping tag is cleared just above, then the root is tagged with this binding
        // so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // Ignores its argument and always returns true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the only work of a binding pass here, since no views receive
            // bound values.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag before requestRebind, so hasPendingBindings reports true until
            // the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock used by invalidateAll and executeBindings; any
            // nonzero value means a pass is still due.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
