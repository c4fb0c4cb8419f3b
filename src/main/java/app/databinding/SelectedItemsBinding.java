/*
 * Binds the selected-items header layout: five views are found by id into slots 1 to 5 and handed
 * to the SelectionHeaderBinding base, which keeps them as fields. Construction tags the root with
 * this binding and calls x(). The methods t(), w() and x() share mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import androidx.annotation.Nullable;

public final class SelectedItemsBinding extends SelectionHeaderBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.cl_selected_items, 1);
      sViewsWithIds.put(R.id.tv_select_all, 2);
      sViewsWithIds.put(R.id.tv_selection_count, 3);
      sViewsWithIds.put(R.id.root_select_all, 4);
      sViewsWithIds.put(R.id.cb_select_all_check, 5);
   }

   public SelectedItemsBinding(View root) {
      // The count 6 covers slots 0 to 5, with cb_select_all_check at 5 as the highest.
      this(root, mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private SelectedItemsBinding(View root, Object[] bindings) {
      // Arguments are positional. Slot 1 goes to clSelectedItems, slot 4 to rootSelectAll, and
      // slots 2 and 3 to tvSelectAll and tvSelectionCount.
      super(null, root, (CheckBox)bindings[5], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
      // Slot 1 is read again here as the same view the base already holds in clSelectedItems.
      ConstraintLayout selectedItems = (ConstraintLayout)bindings[1];
      // Clears the tag on the root view, which here is slot 0.
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.x();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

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
    * Returns true while mDirtyFlags is nonzero, for example 1 straight after construction, and
    * false once t() has reset it to 0.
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

   @Override
   public final void x() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.A();
   }
}
