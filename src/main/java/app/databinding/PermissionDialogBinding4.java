/*
 * Concrete binding for a permission dialog whose root is a CardView, mapped into six slots: title
 * and description texts, a button layout, and cancel and OK buttons. Only the button layout from
 * slot 3 goes to the parent AdLayoutBindingBase; the other views are cast for their types and then
 * dropped. The class binds no values and tracks a pending rebind in dirtyFlags, synchronized on
 * the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;
import app.base.BaseViewModel;

public final class PermissionDialogBinding4 extends AdLayoutBindingBase {
   /**
    * Slots 1 to 5 come from this table and slot 0 is the CardView root, so the mapped array has 6
    * entries.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.Ids.tv_permission, 1);
      viewIdIndex.put(R.Ids.tv_description, 2);
      viewIdIndex.put(R.Ids.buttonLayout, 3);
      viewIdIndex.put(R.Ids.btn_cancel, 4);
      viewIdIndex.put(R.Ids.btn_ok, 5);
   }

   public PermissionDialogBinding4(View root) {
      this(root, mapBindings(null, root, 6, null, viewIdIndex));
   }

   // Receives the views that the public constructor mapped once.
   private PermissionDialogBinding4(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout)bindings[3]);
      MaterialButton btnCancel = (MaterialButton)bindings[4];
      MaterialButton btnOk = (MaterialButton)bindings[5];
      TextView tvDescription = (TextView)bindings[2];
      TextView tvPermission = (TextView)bindings[1];
      CardView rootCard = (CardView)bindings[0];
      // Clears the card's plain tag before the binding is stored under the dataBinding key on
      // root.
      rootCard.setTag(null);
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
