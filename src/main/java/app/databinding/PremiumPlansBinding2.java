/*
 * Binds the premium plans screen. A static table gives each view id of the layout a slot from 1 to
 * 65. The public constructor passes the root, 66 and that table to e_2.z and hands the returned
 * array to the private constructor, which casts chosen slots into PlansBinding's arguments, tags
 * the root and calls x(). A long dirtyFlags, touched only while synchronized on the instance, is
 * set by x(), tested by w() and cleared by t(); onFieldChange and C return fixed results and
 * change no state.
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
import app.base.BaseViewModel;


import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class PremiumPlansBinding2 extends PlansBinding {

    /**
     * Starts at -1, with every bit set, but the constructor's final x() call overwrites it with 1
     * before the object is returned. Any nonzero value makes w() return true until t() stores 0.
     */
    public long dirtyFlags = -1L;
    /**
     * Static, so every instance shares it. The static initializer fills it once at class load,
     * before any constructor can run.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // Maps the layout's view ids to their slots in the bindings array
    static {
        // Slot numbers 1 through 65 each appear exactly once here, while slot 0 is never assigned
        // and is read by the private constructor as the root ConstraintLayout.
        viewIndexes.put(R.id.sv_content, 1);
        viewIndexes.put(R.id.constraintLayout2, 2);
        viewIndexes.put(R.id.img_close, 3);
        viewIndexes.put(R.id.img_left_stars, 4);
        viewIndexes.put(R.id.img_right_stars, 5);
        viewIndexes.put(R.id.imageView3, 6);
        viewIndexes.put(R.id.tv_premium_title, 7);
        viewIndexes.put(R.id.btn_yearly, 8);
        viewIndexes.put(R.id.btn_monthly, 9);
        viewIndexes.put(R.id.img_center_lines, 10);
        viewIndexes.put(R.id.linearLayout_features, 11);
        viewIndexes.put(R.id.linearLayout2, 12);
        viewIndexes.put(R.id.tv_storage_feature, 13);
        viewIndexes.put(R.id.linearLayout_features_two, 14);
        viewIndexes.put(R.id.linearLayout10, 15);
        viewIndexes.put(R.id.constraintLayout_free_package, 16);
        viewIndexes.put(R.id.constraintLayout_free_package_view, 17);
        viewIndexes.put(R.id.tv_package_name_free, 18);
        viewIndexes.put(R.id.constraintLayout_monthly, 19);
        viewIndexes.put(R.id.tagPremiumPurchases_basic_monthly, 20);
        viewIndexes.put(R.id.constraintLayout_monthly_plan_basic, 21);
        viewIndexes.put(R.id.monthly_basic_checkmark, 22);
        viewIndexes.put(R.id.tv_package_name_basic, 23);
        viewIndexes.put(R.id.linearLayout_basic, 24);
        viewIndexes.put(R.id.tv_price_monthly_plan_basic, 25);
        viewIndexes.put(R.id.tv_duration_monthly_plan_basic, 26);
        viewIndexes.put(R.id.tagPremiumPurchases_classic_monthly, 27);
        viewIndexes.put(R.id.constraintLayout_monthly_plan_classic, 28);
        viewIndexes.put(R.id.monthly_classic_checkmark, 29);
        viewIndexes.put(R.id.tv_package_name, 30);
        viewIndexes.put(R.id.linearLayout3, 31);
        viewIndexes.put(R.id.tv_price_monthly_plan_classic, 32);
        viewIndexes.put(R.id.tv_duration_monthly_plan_classic, 33);
        viewIndexes.put(R.id.tagPremiumPurchases_premium_monthly, 34);
        viewIndexes.put(R.id.tv_discount_offer_tag_premium_monthly, 35);
        viewIndexes.put(R.id.constraintLayout_monthly_plan_premium, 36);
        viewIndexes.put(R.id.monthly_premium_checkmark, 37);
        viewIndexes.put(R.id.textView3, 38);
        viewIndexes.put(R.id.linearLayout4, 39);
        viewIndexes.put(R.id.tv_price_monthly_plan_premium, 40);
        viewIndexes.put(R.id.tv_duration_monthly_plan_premium, 41);
        viewIndexes.put(R.id.constraintLayout_yearly, 42);
        viewIndexes.put(R.id.tv_discount_offer_tag_classic_yearly, 43);
        viewIndexes.put(R.id.tagPremiumPurchases_classic_yearly, 44);
        viewIndexes.put(R.id.constraintLayout_yearly_plan_classic, 45);
        viewIndexes.put(R.id.yearly_classic_checkmark, 46);
        viewIndexes.put(R.id.tv_package_name_yearly, 47);
        viewIndexes.put(R.id.linearLayout6, 48);
        viewIndexes.put(R.id.tv_price_yearly_plan_classic, 49);
        viewIndexes.put(R.id.tv_duration_month_plan_classic, 50);
        viewIndexes.put(R.id.tagPremiumPurchases_premium_yearly, 51);
        viewIndexes.put(R.id.tv_discount_offer_tag_premium_yearly, 52);
        viewIndexes.put(R.id.constraintLayout_yearly_plan_premium, 53);
        viewIndexes.put(R.id.yearly_premium_checkmark, 54);
        viewIndexes.put(R.id.tv_package_title_premium_yearly, 55);
        viewIndexes.put(R.id.linearLayout5, 56);
        viewIndexes.put(R.id.tv_price_yearly_plan_premium, 57);
        viewIndexes.put(R.id.tv_duration_yearly_plan_premium, 58);
        viewIndexes.put(R.id.imageView2, 59);
        viewIndexes.put(R.id.actions_container, 60);
        viewIndexes.put(R.id.tvAutoRenewable, 61);
        viewIndexes.put(R.id.btn_continue, 62);
        viewIndexes.put(R.id.tv_continue, 63);
        viewIndexes.put(R.id.tvPrivacyPolicy, 64);
        viewIndexes.put(R.id.tvGoogleTerms, 65);
    }

    public PremiumPlansBinding2(View root) {
        // 66 is one past the highest slot, 65, which leaves room for slot 0 as well as the 65
        // mapped ids.
        this(root, androidx.databinding.e_2.z(root, 66, null, viewIndexes));
    }

    private PremiumPlansBinding2(View root, Object[] bindings) {
        // Each argument is a bindings entry cast by its slot, for example slot 9 (btn_monthly) and
        // then slot 8 (btn_yearly) as AppCompatButton. A view of another type in a slot throws
        // ClassCastException, so the table and these casts must change together. Some slots, such
        // as 4 and 5, are never passed on.
        super(null, root, (LinearLayout) bindings[62], (AppCompatButton) bindings[9], (AppCompatButton) bindings[8], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[53], (ImageView) bindings[3], (ImageView) bindings[22], (ImageView) bindings[29], (ImageView) bindings[37], (ScrollView) bindings[1], (TextView) bindings[20], (TextView) bindings[27], (TextView) bindings[44], (TextView) bindings[34], (TextView) bindings[51], (TextView) bindings[38], (TextView) bindings[61], (TextView) bindings[63], (TextView) bindings[43], (TextView) bindings[35], (TextView) bindings[52], (TextView) bindings[65], (TextView) bindings[30], (TextView) bindings[47], (TextView) bindings[55], (TextView) bindings[25], (TextView) bindings[32], (TextView) bindings[40], (TextView) bindings[49], (TextView) bindings[57], (TextView) bindings[64], (TextView) bindings[13], (ImageView) bindings[46], (ImageView) bindings[54]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the R.id.dataBinding key, so View.getTag with that key on the
        // root returns it.
        root.setTag(R.id.dataBinding, this);
        // Comes last, so x() sets dirtyFlags and calls A() only after the superclass has received
        // every view and the root is tagged.
        x();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false whatever the field id or object.
        return false;
    }

    @Override
    public final boolean C(BaseViewModel viewModel) {
        // Ignores its argument and returns true for any view model, including null.
        return true;
    }

    @Override
    public final void t() {
        // Locks the same monitor as w() and x(), so clearing cannot interleave with a concurrent
        // set or test.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean w() {
        synchronized (this) {
            // True while any bit is set, for example after x() stores 1 and until t() stores 0.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void x() {
        synchronized (this) {
            // Replaces the value with exactly 1 instead of OR-ing bits in. A() is then called
            // after the lock is released.
            this.dirtyFlags = 1L;
        }
        A();
    }

}
