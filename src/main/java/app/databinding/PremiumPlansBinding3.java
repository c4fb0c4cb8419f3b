/*
 * Concrete binding for a premium plans screen. A static table numbers sixty view ids from 1 to 60.
 * The constructor calls e_2.z with a count of 61 and passes thirty-nine of the resulting entries,
 * each cast to its widget type, to StorageMainBindingBase. It then clears the tag on slot 0, tags
 * the root with itself under R.Ids.dataBinding and calls x(), which sets dirtyFlags to 1 and calls
 * A(). Every read and write of dirtyFlags happens inside a synchronized block on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;


public final class PremiumPlansBinding3 extends StorageMainBindingBase {
    /**
     * Keys are R.Ids values and values are slot numbers. Numbers must be unique and below 61, the
     * count passed to z. A new view therefore needs an unused number, a larger count and a
     * matching cast in the constructor.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Written by x() and t() and read by w(), always under the instance lock. The constructor's -1
     * never survives construction.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Numbering follows table order, not view type. Slot 1 is the ScrollView sv_content, while
        // 6 and 7 are the yearly and monthly AppCompatButtons.
        sparseIntArray.put(R.Ids.sv_content, 1);
        sparseIntArray.put(R.Ids.constraintLayout2, 2);
        sparseIntArray.put(R.Ids.img_close, 3);
        sparseIntArray.put(R.Ids.imageView3, 4);
        sparseIntArray.put(R.Ids.tv_premium_title, 5);
        sparseIntArray.put(R.Ids.btn_yearly, 6);
        sparseIntArray.put(R.Ids.btn_monthly, 7);
        sparseIntArray.put(R.Ids.linearLayout_features, 8);
        sparseIntArray.put(R.Ids.linearLayout2, 9);
        sparseIntArray.put(R.Ids.constraintLayout_free_package, 10);
        sparseIntArray.put(R.Ids.constraintLayout_free_package_view, 11);
        sparseIntArray.put(R.Ids.tv_package_name_free, 12);
        // Monthly plan ids take slots 13 to 35 and yearly plan ids take 36 to 52. The order of
        // tag, discount, container and checkmark differs between plans, so look up indices by id
        // rather than by pattern.
        sparseIntArray.put(R.Ids.constraintLayout_monthly, 13);
        sparseIntArray.put(R.Ids.tagPremiumPurchases_basic_monthly, 14);
        sparseIntArray.put(R.Ids.constraintLayout_monthly_plan_basic, 15);
        sparseIntArray.put(R.Ids.monthly_basic_checkmark, 16);
        sparseIntArray.put(R.Ids.tv_package_name_basic, 17);
        sparseIntArray.put(R.Ids.linearLayout_basic, 18);
        sparseIntArray.put(R.Ids.tv_price_monthly_plan_basic, 19);
        sparseIntArray.put(R.Ids.tv_duration_monthly_plan_basic, 20);
        sparseIntArray.put(R.Ids.tagPremiumPurchases_classic_monthly, 21);
        sparseIntArray.put(R.Ids.constraintLayout_monthly_plan_classic, 22);
        sparseIntArray.put(R.Ids.monthly_classic_checkmark, 23);
        sparseIntArray.put(R.Ids.tv_package_name, 24);
        sparseIntArray.put(R.Ids.linearLayout3, 25);
        sparseIntArray.put(R.Ids.tv_price_monthly_plan_classic, 26);
        sparseIntArray.put(R.Ids.tv_duration_monthly_plan_classic, 27);
        sparseIntArray.put(R.Ids.tagPremiumPurchases_premium_monthly, 28);
        sparseIntArray.put(R.Ids.tv_discount_offer_tag_premium_monthly, 29);
        sparseIntArray.put(R.Ids.constraintLayout_monthly_plan_premium, 30);
        sparseIntArray.put(R.Ids.monthly_premium_checkmark, 31);
        sparseIntArray.put(R.Ids.textView3, 32);
        sparseIntArray.put(R.Ids.linearLayout4, 33);
        sparseIntArray.put(R.Ids.tv_price_monthly_plan_premium, 34);
        sparseIntArray.put(R.Ids.tv_duration_monthly_plan_premium, 35);
        sparseIntArray.put(R.Ids.constraintLayout_yearly, 36);
        sparseIntArray.put(R.Ids.tv_discount_offer_tag_classic_yearly, 37);
        sparseIntArray.put(R.Ids.tagPremiumPurchases_classic_yearly, 38);
        sparseIntArray.put(R.Ids.constraintLayout_yearly_plan_classic, 39);
        sparseIntArray.put(R.Ids.yearly_classic_checkmark, 40);
        sparseIntArray.put(R.Ids.tv_package_name_yearly, 41);
        sparseIntArray.put(R.Ids.linearLayout6, 42);
        sparseIntArray.put(R.Ids.tv_price_yearly_plan_classic, 43);
        sparseIntArray.put(R.Ids.tv_duration_month_plan_classic, 44);
        sparseIntArray.put(R.Ids.tagPremiumPurchases_premium_yearly, 45);
        sparseIntArray.put(R.Ids.tv_discount_offer_tag_premium_yearly, 46);
        sparseIntArray.put(R.Ids.constraintLayout_yearly_plan_premium, 47);
        sparseIntArray.put(R.Ids.yearly_premium_checkmark, 48);
        sparseIntArray.put(R.Ids.tv_package_title_premium_yearly, 49);
        sparseIntArray.put(R.Ids.linearLayout5, 50);
        sparseIntArray.put(R.Ids.tv_price_yearly_plan_premium, 51);
        sparseIntArray.put(R.Ids.tv_duration_yearly_plan_premium, 52);
        sparseIntArray.put(R.Ids.imageView2, 53);
        sparseIntArray.put(R.Ids.view_overlay, 54);
        // Slots 53 to 60 cover the footer: the overlay, the actions container, the auto-renew
        // text, the continue control and the policy and terms texts.
        sparseIntArray.put(R.Ids.actions_container, 55);
        sparseIntArray.put(R.Ids.tvAutoRenewable, 56);
        sparseIntArray.put(R.Ids.btn_continue, 57);
        sparseIntArray.put(R.Ids.tv_continue, 58);
        sparseIntArray.put(R.Ids.tvPrivacyPolicy, 59);
        sparseIntArray.put(R.Ids.tvGoogleTerms, 60);
    }

    public PremiumPlansBinding3(View root) {
        this(root, e_2.z(root, 61, null, viewIdMap));
    }

    private PremiumPlansBinding3(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The list starts
        // with slot 57 (btn_continue, cast to LinearLayout), passes 7 before 6, and ends with the
        // yearly checkmarks 40 and 48 after the overlay view 54. A wrong index still compiles, but
        // it binds the wrong view or throws ClassCastException at runtime.
        super(null, root, (LinearLayout) bindings[57], (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[47], (ImageView) bindings[3], (ImageView) bindings[16], (ImageView) bindings[23], (ImageView) bindings[31], (ScrollView) bindings[1], (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[38], (TextView) bindings[28], (TextView) bindings[45], (TextView) bindings[32], (TextView) bindings[56], (TextView) bindings[58], (TextView) bindings[37], (TextView) bindings[29], (TextView) bindings[46], (TextView) bindings[60], (TextView) bindings[24], (TextView) bindings[41], (TextView) bindings[49], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[34], (TextView) bindings[43], (TextView) bindings[51], (TextView) bindings[59], (View) bindings[54], (ImageView) bindings[40], (ImageView) bindings[48]);
        // The value -1 sets all bits; x() at the end of the constructor overwrites it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Because the root is tagged before x() runs, the root already refers to this binding by
        // the time A() is called.
        root.setTag(R.Ids.dataBinding, this);
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change is ever acted on.
        return false;
    }

    @Override
    public final boolean C(BaseViewModel viewModel) {
        // Unlike the onboarding binding, this returns true without reading its argument, for null
        // as well.
        return true;
    }

    @Override
    public final void x() {
        synchronized (this) {
            // The value 1 makes w() report true until t() resets the flags to 0.
            this.dirtyFlags = 1;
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
            // Reading under the same lock as x() and t() ensures a value written by either is seen
            // here.
            return this.dirtyFlags != 0;
        }
    }

}
