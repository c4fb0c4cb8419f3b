/*
 * Concrete binding for the premium plan layout. The public constructor passes the root view, a
 * slot count of 49 and the viewsWithIds table to e_2.z. The private constructor then casts four of
 * the returned slots into the base fields and stores itself on the root view. Pending state is one
 * dirtyFlags word under this object's monitor: x sets it to 1, w reports whether it is nonzero and
 * t resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;


import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class PremiumPlanBinding extends PremiumPlanBaseBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * Holds -1 only until the constructor calls x, which sets 1; w treats any nonzero value as
   * pending.
   */
  public long dirtyFlags = -1;

  public PremiumPlanBinding(final View rootView) {
    // 49 is one past the highest index, 48, in viewsWithIds, leaving slot 0 for the root
    // ConstraintLayout.
    this(rootView, e_2.z(rootView, 49, null, viewsWithIds));
  }

  private PremiumPlanBinding(final View rootView, final Object[] bindings) {
    // Slots follow the table: 9 is R.id.cl_basic (frameFirst), 21 is R.id.cl_classic
    // (frameSecond), 27 is R.id.cl_premium (frameThird) and 3 is R.id.view (dividerView). The
    // views in those slots must be of these types or the casts throw ClassCastException.
    super(null, rootView, (FrameLayout) bindings[9], (FrameLayout) bindings[21], (FrameLayout) bindings[27], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Keys this binding onto the root view under R.id.dataBinding so it can be looked up from the
    // view.
    rootView.setTag(R.id.dataBinding, this);
      // Leaves dirtyFlags at 1, so w reports pending work until t runs.
      x();
    }

  @Override
  public final void x() {
      synchronized(this) {
              dirtyFlags = 0x1;
          }
      A();
  }

  @Override
  public final boolean w() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding observes no fields.
    return false;
  }

  @Override
  public final boolean C(final BaseViewModel viewModel) {
      // Returns true for any view model, including null, without reading it.
      return true;
  }

  @Override
  public final void t() {
      // Clearing the flag is the whole of execution here; w then reports false.
      synchronized(this) {
          this.dirtyFlags = 0;
        }
  }

  static  {
      // Keys are view ids and values are slot indexes, with each index from 1 to 48 used exactly
      // once. Adding a view means taking the next index and raising the count passed to e_2.z.
      viewsWithIds =  new SparseIntArray();
      viewsWithIds.put(R.id.gl_top, 1);
      viewsWithIds.put(R.id.ivCross, 2);
      viewsWithIds.put(R.id.view, 3);
      viewsWithIds.put(R.id.sv, 4);
      viewsWithIds.put(R.id.cl_main, 5);
      viewsWithIds.put(R.id.iv_premium_icon, 6);
      viewsWithIds.put(R.id.iv_premium_main_icon, 7);
      viewsWithIds.put(R.id.tv_heading, 8);
      viewsWithIds.put(R.id.cl_basic, 9);
      viewsWithIds.put(R.id.gl_basic, 10);
      viewsWithIds.put(R.id.tv_Plan_main, 11);
      viewsWithIds.put(R.id.iv_tick, 12);
      viewsWithIds.put(R.id.textView7, 13);
      viewsWithIds.put(R.id.iv_tick2, 14);
      viewsWithIds.put(R.id.tv_plan_main_storage, 15);
      viewsWithIds.put(R.id.tv_ads_heading, 16);
      viewsWithIds.put(R.id.iv_bacK_up, 17);
      viewsWithIds.put(R.id.iv_restore_data, 18);
      viewsWithIds.put(R.id.iv_storage, 19);
      viewsWithIds.put(R.id.tagClassicPurchases, 20);
      viewsWithIds.put(R.id.cl_classic, 21);
      viewsWithIds.put(R.id.gl_classic, 22);
      viewsWithIds.put(R.id.tv_classic, 23);
      viewsWithIds.put(R.id.tv_classic_amount, 24);
      viewsWithIds.put(R.id.tvClassicPerMonth, 25);
      viewsWithIds.put(R.id.tagPremiumPurchases, 26);
      viewsWithIds.put(R.id.cl_premium, 27);
      viewsWithIds.put(R.id.gl_premium, 28);
      viewsWithIds.put(R.id.tv_premium, 29);
      viewsWithIds.put(R.id.tv_premium_amount, 30);
      viewsWithIds.put(R.id.tvPremiumPerMonth, 31);
      viewsWithIds.put(R.id.tvPriceDetail, 32);
      viewsWithIds.put(R.id.tvPrice, 33);
      viewsWithIds.put(R.id.llCancelAnytime, 34);
      viewsWithIds.put(R.id.tvCancelAnytime, 35);
      viewsWithIds.put(R.id.tvForAnyReason, 36);
      viewsWithIds.put(R.id.tv_review_heading, 37);
      viewsWithIds.put(R.id.sv_review_main, 38);
      viewsWithIds.put(R.id.iv_first_review, 39);
      viewsWithIds.put(R.id.iv_second_review, 40);
      viewsWithIds.put(R.id.iv_third_review, 41);
      viewsWithIds.put(R.id.btn_continue, 42);
      viewsWithIds.put(R.id.tv_continue, 43);
      viewsWithIds.put(R.id.btn_continue_free, 44);
      viewsWithIds.put(R.id.tv_continue_free, 45);
      viewsWithIds.put(R.id.llPrivacy, 46);
      viewsWithIds.put(R.id.tvAgreeToContinue, 47);
      viewsWithIds.put(R.id.tvPrivacyPolicy, 48);
  }
}
