/*
 * Binds the premium purchase screen, a ConstraintLayout root inside which 52 views are found by id
 * into slots 1 to 52. Construction maps the 53 slots and passes the three plan containers and four
 * plain views to the base. It then casts the remaining slots to their layout types, tags the root
 * with this binding and calls x(). The methods t(), w() and x() share mDirtyFlags under the
 * instance lock, and setVariable and onFieldChange store nothing.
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
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import androidx.annotation.Nullable;

public final class PremiumScreenBinding extends PlanFramesBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Begins at -1 from its initializer and is set to 1 by the constructor's final x() call, so a
    * finished binding reads 1 until t() clears it.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots run from 1 to 52 with no gaps or repeats; slot 0 belongs to the root, which the
      // constructor reads as a ConstraintLayout.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.gl_top, 1);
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

   public PremiumScreenBinding(View root) {
      this(root, mapBindings(null, root, 53, null, sViewsWithIds));
   }

   private PremiumScreenBinding(View root, Object[] bindings) {
      // The base receives slots 13, 21 and 32 (the basic, classic and premium containers), then
      // slots 3, 18, 27 and 39, in that order. The same array entries are cast again below, so
      // both references point to one view object.
      super(null, root, (FrameLayout)bindings[13], (FrameLayout)bindings[21], (FrameLayout)bindings[32], (View)bindings[3], (View)bindings[18], (View)bindings[27], (View)bindings[39]);
      // The count 53 is one more than the highest slot, 52, so slots 0 through 52 all exist.
      // Adding a view means raising this count.
      // Each cast throws ClassCastException if the view at that slot has a different type in the
      // layout.
      TextView basicDesc = (TextView)bindings[20];
      // Slot 48, the continue control, is a LinearLayout rather than a button type.
      LinearLayout btnContinue = (LinearLayout)bindings[48];
      ImageView cbBasic = (ImageView)bindings[17];
      ImageView cbClassic = (ImageView)bindings[23];
      ImageView cbPremium = (ImageView)bindings[35];
      // Slot 13 is the same FrameLayout already given to the base as its first view argument.
      FrameLayout clBasic = (FrameLayout)bindings[13];
      FrameLayout clClassic = (FrameLayout)bindings[21];
      ConstraintLayout clMain = (ConstraintLayout)bindings[5];
      FrameLayout clPremium = (FrameLayout)bindings[32];
      Guideline glBasic = (Guideline)bindings[14];
      Guideline glClassic = (Guideline)bindings[22];
      Guideline glPremium = (Guideline)bindings[33];
      Guideline glTop = (Guideline)bindings[1];
      ImageView ivBackUp = (ImageView)bindings[10];
      ImageView ivCross = (ImageView)bindings[2];
      // Slot 6 is cast to CardView, not ImageView; the cast, not the name, gives its type in the
      // layout.
      CardView ivPremiumIcon = (CardView)bindings[6];
      ImageView ivPremiumMainIcon = (ImageView)bindings[7];
      ImageView ivRestoreData = (ImageView)bindings[11];
      ImageView ivStorage = (ImageView)bindings[12];
      LinearLayout llCancelAnytime = (LinearLayout)bindings[45];
      LinearLayout llPrivacy = (LinearLayout)bindings[50];
      ScrollView sv = (ScrollView)bindings[4];
      TextView tagClassicPurchases = (TextView)bindings[28];
      TextView tagPremiumPurchases = (TextView)bindings[34];
      TextView textView15 = (TextView)bindings[31];
      TextView textView16 = (TextView)bindings[42];
      TextView textView4 = (TextView)bindings[19];
      TextView textView7 = (TextView)bindings[30];
      TextView textView9 = (TextView)bindings[41];
      // Slot 9 is a ConstraintLayout even though its name begins with tv.
      ConstraintLayout tvAdsHeading = (ConstraintLayout)bindings[9];
      TextView tvAgreeToContinue = (TextView)bindings[51];
      TextView tvBasic = (TextView)bindings[15];
      TextView tvCancelAnytime = (TextView)bindings[46];
      TextView tvClassic = (TextView)bindings[24];
      TextView tvClassicAmount = (TextView)bindings[25];
      TextView tvClassicPerMonth = (TextView)bindings[26];
      TextView tvContinue = (TextView)bindings[49];
      TextView tvFeaturesClassic = (TextView)bindings[29];
      TextView tvFeaturesPremium = (TextView)bindings[40];
      TextView tvForAnyReason = (TextView)bindings[47];
      TextView tvFree = (TextView)bindings[16];
      TextView tvHeading = (TextView)bindings[8];
      TextView tvPremium = (TextView)bindings[36];
      TextView tvPremiumAmount = (TextView)bindings[37];
      TextView tvPremiumPerMonth = (TextView)bindings[38];
      TextView tvPrice = (TextView)bindings[44];
      TextView tvPriceDetail = (TextView)bindings[43];
      TextView tvPrivacyPolicy = (TextView)bindings[52];
      View view = (View)bindings[3];
      View view2 = (View)bindings[18];
      View viewClassic = (View)bindings[27];
      View viewPremium = (View)bindings[39];
      // Slot 0 must be a ConstraintLayout. Clearing its plain tag leaves the keyed dataBinding
      // tag, set on the next line, unaffected.
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // x() comes last, after the base constructor has stored its seven views and the root tag is
      // set.
      this.x();
   }

   /**
    * Returns false for every field id and object.
    */
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Returns true for any variable id and value without storing either.
    */
   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   @Override
   public final void t() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Reports pending work whenever mDirtyFlags is nonzero; right after construction that is 1, so
    * it returns true until t() runs.
    */
   @Override
   public final boolean w() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Sets the flags to 1 under the lock but calls A() after releasing it, so A() does not run
    * while this binding's monitor is held.
    */
   @Override
   public final void x() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.A();
   }
}
