/*
 * Concrete binding for a dialog layout with title, description, agreement checkbox and cancel and
 * OK buttons, mapped into twelve slots with the root layout at slot 0. Four of the mapped views go
 * to the parent constructor, and the rest are only type-checked by casts. No values are bound.
 * dirtyFlags alone tracks pending work: invalidateAll sets it to 1 and executeBindings clears it.
 * Every access to it is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.base.BaseViewModel;

public final class ConsentDialogBinding extends ActionButtonsBinding {
   /**
    * Slots run 1 to 11 in the order of this table, plus the root at 0, which gives the count of 12
    * passed to mapBindings.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.Ids.cl_second_container, 1);
      viewIdIndex.put(R.Ids.fl_title, 2);
      viewIdIndex.put(R.Ids.tv_permission, 3);
      viewIdIndex.put(R.Ids.cv_line, 4);
      viewIdIndex.put(R.Ids.tv_description, 5);
      viewIdIndex.put(R.Ids.cb_agree, 6);
      viewIdIndex.put(R.Ids.btn_cancel, 7);
      viewIdIndex.put(R.Ids.btn_ok, 8);
      viewIdIndex.put(R.Ids.cl_third_container, 9);
      viewIdIndex.put(R.Ids.cv_title_icon, 10);
      viewIdIndex.put(R.Ids.iv_title_icon, 11);
   }

   public ConsentDialogBinding(View root) {
      this(root, mapBindings(null, root, 12, null, viewIdIndex));
   }

   // Receives the views that the public constructor mapped once.
   private ConsentDialogBinding(View root, Object[] bindings) {
      // Arguments go in the parent's order: cancel button from slot 7, OK button from slot 8,
      // checkbox from slot 6, then root layout from slot 0. A wrong view type at any of these
      // slots throws ClassCastException.
      super(null, root, (MaterialButton)bindings[7], (MaterialButton)bindings[8], (MaterialCheckBox)bindings[6], (ConstraintLayout)bindings[0]);
      ConstraintLayout clSecondContainer = (ConstraintLayout)bindings[1];
      ConstraintLayout clThirdContainer = (ConstraintLayout)bindings[9];
      CardView cvLine = (CardView)bindings[4];
      CardView cvTitleIcon = (CardView)bindings[10];
      LinearLayout flTitle = (LinearLayout)bindings[2];
      ImageView ivTitleIcon = (ImageView)bindings[11];
      TextView tvDescription = (TextView)bindings[5];
      TextView tvPermission = (TextView)bindings[3];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.Ids.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean C(BaseViewModel variable) {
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
