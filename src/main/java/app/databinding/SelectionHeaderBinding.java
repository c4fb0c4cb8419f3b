/*
 * Abstract base for the selected-items header that stores a select-all checkbox, two
 * ConstraintLayouts and two TextViews in final fields, each set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class SelectionHeaderBinding extends e_2 {
   @NonNull
   public final CheckBox cbSelectAll;
   @NonNull
   public final ConstraintLayout clSelectedItems;
   @NonNull
   public final ConstraintLayout rootSelectAll;
   @NonNull
   public final TextView tvSelectAll;
   @NonNull
   public final TextView tvSelectionCount;

   /**
    * The order is checkbox, clSelectedItems, rootSelectAll, tvSelectAll, tvSelectionCount. Both
    * layouts and both texts share a type, so a swap would compile unnoticed.
    */
   public SelectionHeaderBinding(Object bindingComponent, View root, CheckBox cbSelectAll, ConstraintLayout clSelectedItems, ConstraintLayout rootSelectAll, TextView tvSelectAll, TextView tvSelectionCount) {
      super(root, 0, bindingComponent);
      this.cbSelectAll = cbSelectAll;
      this.clSelectedItems = clSelectedItems;
      this.rootSelectAll = rootSelectAll;
      this.tvSelectAll = tvSelectAll;
      this.tvSelectionCount = tvSelectionCount;
   }
}
