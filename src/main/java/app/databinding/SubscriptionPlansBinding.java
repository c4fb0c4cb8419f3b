/*
 * Binds the subscription plans screen. The public constructor maps the inflated tree into 49
 * slots. The private constructor hands the basic, classic and premium plan containers and the view
 * at slot 3 to the base class, then casts the remaining slots to their view types. No view is
 * bound to data here; the only state is a dirty flag, set to 1 by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import app.base.BaseViewModel;


import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class SubscriptionPlansBinding extends PremiumPlanBaseBinding {
  /**
   * Maps resource ids to slots 1 to 48; slot 0 is the root, so the array built by mapBindings
   * needs 49 entries.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1 (all bits set), so the binding counts as pending even before the constructor
   * calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.gl_top, 1);
    viewIds.put(R.id.ivCross, 2);
    viewIds.put(R.id.view, 3);
    viewIds.put(R.id.sv, 4);
    viewIds.put(R.id.cl_main, 5);
    viewIds.put(R.id.iv_premium_icon, 6);
    viewIds.put(R.id.iv_premium_main_icon, 7);
    viewIds.put(R.id.tv_heading, 8);
    viewIds.put(R.id.cl_basic, 9);
    viewIds.put(R.id.gl_basic, 10);
    viewIds.put(R.id.tv_Plan_main, 11);
    viewIds.put(R.id.iv_tick, 12);
    viewIds.put(R.id.textView7, 13);
    viewIds.put(R.id.iv_tick2, 14);
    viewIds.put(R.id.tv_plan_main_storage, 15);
    viewIds.put(R.id.tv_ads_heading, 16);
    viewIds.put(R.id.iv_bacK_up, 17);
    viewIds.put(R.id.iv_restore_data, 18);
    viewIds.put(R.id.iv_storage, 19);
    viewIds.put(R.id.tagClassicPurchases, 20);
    viewIds.put(R.id.cl_classic, 21);
    viewIds.put(R.id.gl_classic, 22);
    viewIds.put(R.id.tv_classic, 23);
    viewIds.put(R.id.tv_classic_amount, 24);
    viewIds.put(R.id.tvClassicPerMonth, 25);
    viewIds.put(R.id.tagPremiumPurchases, 26);
    viewIds.put(R.id.cl_premium, 27);
    viewIds.put(R.id.gl_premium, 28);
    viewIds.put(R.id.tv_premium, 29);
    viewIds.put(R.id.tv_premium_amount, 30);
    viewIds.put(R.id.tvPremiumPerMonth, 31);
    viewIds.put(R.id.tvPriceDetail, 32);
    viewIds.put(R.id.tvPrice, 33);
    viewIds.put(R.id.llCancelAnytime, 34);
    viewIds.put(R.id.tvCancelAnytime, 35);
    viewIds.put(R.id.tvForAnyReason, 36);
    viewIds.put(R.id.tv_review_heading, 37);
    viewIds.put(R.id.sv_review_main, 38);
    viewIds.put(R.id.iv_first_review, 39);
    viewIds.put(R.id.iv_second_review, 40);
    viewIds.put(R.id.iv_third_review, 41);
    viewIds.put(R.id.btn_continue, 42);
    viewIds.put(R.id.tv_continue, 43);
    viewIds.put(R.id.btn_continue_free, 44);
    viewIds.put(R.id.tv_continue_free, 45);
    viewIds.put(R.id.llPrivacy, 46);
    viewIds.put(R.id.tvAgreeToContinue, 47);
    viewIds.put(R.id.tvPrivacyPolicy, 48);
  }

  public SubscriptionPlansBinding(@NonNull View root) {
    // 49 is one more than the highest slot in viewIds (48, for tvPrivacyPolicy); a higher slot
    // would not fit in the array.
    this(root, mapBindings(null, root, 49, null, viewIds));
  }

  private SubscriptionPlansBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Slots 9, 21 and 27 (cl_basic, cl_classic, cl_premium) must be FrameLayouts, and slot 3 may
    // be any View, or the cast throws ClassCastException during construction.
    super(null, root, (FrameLayout) bindings[9],(FrameLayout) bindings[21],(FrameLayout) bindings[27],(View) bindings[3]
    );
    LinearLayout btnContinue = (LinearLayout) bindings[42];
    LinearLayout btnContinueFree = (LinearLayout) bindings[44];
    ConstraintLayout clMain = (ConstraintLayout) bindings[5];
    Guideline glBasic = (Guideline) bindings[10];
    Guideline glClassic = (Guideline) bindings[22];
    Guideline glPremium = (Guideline) bindings[28];
    Guideline glTop = (Guideline) bindings[1];
    ImageView ivBackUp = (ImageView) bindings[17];
    ImageView ivCross = (ImageView) bindings[2];
    ImageView ivFirstReview = (ImageView) bindings[39];
    // Slot 6 is cast to CardView and, below, slot 16 (tv_ads_heading) to ConstraintLayout, so the
    // layout must use those types whatever the ids suggest.
    CardView ivPremiumIcon = (CardView) bindings[6];
    ImageView ivPremiumMainIcon = (ImageView) bindings[7];
    ImageView ivRestoreData = (ImageView) bindings[18];
    ImageView ivSecondReview = (ImageView) bindings[40];
    ImageView ivStorage = (ImageView) bindings[19];
    ImageView ivThirdReview = (ImageView) bindings[41];
    ImageView ivTick = (ImageView) bindings[12];
    ImageView ivTick2 = (ImageView) bindings[14];
    LinearLayout llCancelAnytime = (LinearLayout) bindings[34];
    LinearLayout llPrivacy = (LinearLayout) bindings[46];
    ScrollView sv = (ScrollView) bindings[4];
    HorizontalScrollView svReviewMain = (HorizontalScrollView) bindings[38];
    TextView tagClassicPurchases = (TextView) bindings[20];
    TextView tagPremiumPurchases = (TextView) bindings[26];
    TextView textView7 = (TextView) bindings[13];
    ConstraintLayout tvAdsHeading = (ConstraintLayout) bindings[16];
    TextView tvAgreeToContinue = (TextView) bindings[47];
    TextView tvCancelAnytime = (TextView) bindings[35];
    TextView tvClassic = (TextView) bindings[23];
    TextView tvClassicAmount = (TextView) bindings[24];
    TextView tvClassicPerMonth = (TextView) bindings[25];
    TextView tvContinue = (TextView) bindings[43];
    TextView tvContinueFree = (TextView) bindings[45];
    TextView tvForAnyReason = (TextView) bindings[36];
    TextView tvHeading = (TextView) bindings[8];
    TextView tvPlanMain = (TextView) bindings[11];
    TextView tvPlanMainStorage = (TextView) bindings[15];
    TextView tvPremium = (TextView) bindings[29];
    TextView tvPremiumAmount = (TextView) bindings[30];
    TextView tvPremiumPerMonth = (TextView) bindings[31];
    TextView tvPrice = (TextView) bindings[33];
    TextView tvPriceDetail = (TextView) bindings[32];
    TextView tvPrivacyPolicy = (TextView) bindings[48];
    TextView tvReviewHeading = (TextView) bindings[37];
    // Slot 0 is the layout root; its tag is cleared once the tree has been mapped.
    ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
    mainLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean C(@NonNull BaseViewModel variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag under the lock; no view is updated from data.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    // Sets the flag inside the lock so that hasPendingBindings, which reads it under the same
    // lock, sees it; the rebind is then scheduled outside the lock.
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

}
