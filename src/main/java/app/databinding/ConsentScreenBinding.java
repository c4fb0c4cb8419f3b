/*
 * Concrete binding for a consent screen layout of 32 slots. Slot 0 is the root layout; the others
 * hold a top guideline, a heading block, three icon-and-text rows, five card-and-title rows, and
 * allow and cancel buttons. The private constructor passes the two buttons to
 * ButtonPairBaseBinding and casts the other slots only to check their types. No data flows into
 * the views. The class tracks only whether a rebind is pending, through dirtyFlags, guarded by the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;
import app.base.BaseViewModel;

public final class ConsentScreenBinding extends ButtonPairBaseBinding {
   /**
    * Indexes run 1 through 31 with no gaps. A new view must take the next index, and the count
    * passed to mapBindings must grow with it, since slot 0 is reserved for the root.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * All bits are set at construction. invalidateAll lowers the value to 1 and executeBindings to
    * 0, which is when hasPendingBindings turns false.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.Ids.gl_top, 1);
      viewIdIndex.put(R.Ids.iv_main_icon, 2);
      viewIdIndex.put(R.Ids.tv_main_heading, 3);
      viewIdIndex.put(R.Ids.userConsentsTxt, 4);
      viewIdIndex.put(R.Ids.cl_contacts, 5);
      viewIdIndex.put(R.Ids.iv_contacts, 6);
      viewIdIndex.put(R.Ids.tv_contacts, 7);
      viewIdIndex.put(R.Ids.cl_storage, 8);
      viewIdIndex.put(R.Ids.iv_storage, 9);
      viewIdIndex.put(R.Ids.tv_storage, 10);
      viewIdIndex.put(R.Ids.cl_camera, 11);
      viewIdIndex.put(R.Ids.iv_camera, 12);
      viewIdIndex.put(R.Ids.tv_camera, 13);
      viewIdIndex.put(R.Ids.appCompatTextView2, 14);
      viewIdIndex.put(R.Ids.ll_first_title, 15);
      viewIdIndex.put(R.Ids.cv_first, 16);
      viewIdIndex.put(R.Ids.atv_consent_title_first, 17);
      viewIdIndex.put(R.Ids.ll_second_title, 18);
      viewIdIndex.put(R.Ids.cv_second, 19);
      viewIdIndex.put(R.Ids.atv_consent_title_second, 20);
      viewIdIndex.put(R.Ids.ll_third_title, 21);
      viewIdIndex.put(R.Ids.cv_third, 22);
      viewIdIndex.put(R.Ids.atv_consent_title_third, 23);
      viewIdIndex.put(R.Ids.ll_four_title, 24);
      viewIdIndex.put(R.Ids.cv_four, 25);
      viewIdIndex.put(R.Ids.atv_consent_title_four, 26);
      viewIdIndex.put(R.Ids.ll_five_title, 27);
      viewIdIndex.put(R.Ids.cv_five, 28);
      viewIdIndex.put(R.Ids.atv_consent_title_five, 29);
      viewIdIndex.put(R.Ids.allowBtn, 30);
      viewIdIndex.put(R.Ids.cancelBtn, 31);
   }

   public ConsentScreenBinding(View root) {
      // 32 = 31 mapped ids plus the root slot.
      this(root, mapBindings(null, root, 32, null, viewIdIndex));
   }

   // Receives the views that the public constructor mapped once.
   private ConsentScreenBinding(View root, Object[] bindings) {
      // allowBtn (slot 30) becomes firstButton and cancelBtn (slot 31) becomes secondButton.
      // Swapping these two arguments swaps the public fields.
      super(null, root, (MaterialButton)bindings[30], (MaterialButton)bindings[31]);
      // Casts on the remaining slots serve only as type checks: a layout view of another type
      // throws ClassCastException here.
      AppCompatTextView appCompatTextView2 = (AppCompatTextView)bindings[14];
      AppCompatTextView atvConsentTitleFirst = (AppCompatTextView)bindings[17];
      AppCompatTextView atvConsentTitleFive = (AppCompatTextView)bindings[29];
      AppCompatTextView atvConsentTitleFour = (AppCompatTextView)bindings[26];
      AppCompatTextView atvConsentTitleSecond = (AppCompatTextView)bindings[20];
      AppCompatTextView atvConsentTitleThird = (AppCompatTextView)bindings[23];
      ConstraintLayout clCamera = (ConstraintLayout)bindings[11];
      ConstraintLayout clContacts = (ConstraintLayout)bindings[5];
      ConstraintLayout clStorage = (ConstraintLayout)bindings[8];
      CardView cvFirst = (CardView)bindings[16];
      CardView cvFive = (CardView)bindings[28];
      CardView cvFour = (CardView)bindings[25];
      CardView cvSecond = (CardView)bindings[19];
      CardView cvThird = (CardView)bindings[22];
      Guideline glTop = (Guideline)bindings[1];
      ImageView ivCamera = (ImageView)bindings[12];
      ImageView ivContacts = (ImageView)bindings[6];
      ImageView ivMainIcon = (ImageView)bindings[2];
      ImageView ivStorage = (ImageView)bindings[9];
      LinearLayout llFirstTitle = (LinearLayout)bindings[15];
      LinearLayout llFiveTitle = (LinearLayout)bindings[27];
      LinearLayout llFourTitle = (LinearLayout)bindings[24];
      LinearLayout llSecondTitle = (LinearLayout)bindings[18];
      LinearLayout llThirdTitle = (LinearLayout)bindings[21];
      TextView tvCamera = (TextView)bindings[13];
      TextView tvContacts = (TextView)bindings[7];
      TextView tvMainHeading = (TextView)bindings[3];
      TextView tvStorage = (TextView)bindings[10];
      AppCompatTextView userConsentsTxt = (AppCompatTextView)bindings[4];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      // The binding is stored on the root view under the dataBinding key after the root layout's
      // plain tag is cleared.
      root.setTag(R.Ids.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean C(BaseViewModel variable) {
      // Accepts any variable, including null, and reports true without keeping it.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
