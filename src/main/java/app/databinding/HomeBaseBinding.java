/*
 * Abstract binding base for a screen with two RecyclerViews, a progress bar, an icon, a text view
 * and two nested bindings: a SelectionHeaderBinding header and a ButtonBaseBinding footer. Every
 * field is final and set once from the constructor's arguments, which come in a different order
 * from the declarations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBaseBinding extends androidx.databinding.e_2 {
   public final ButtonBaseBinding footerLayout;
   public final SelectionHeaderBinding headerLayout;
   public final ImageView icon;
   public final TextView emptyText;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final RecyclerView secondRecyclerView;

   public HomeBaseBinding(Object bindingComponent, View root, SelectionHeaderBinding headerLayout, ImageView icon, ButtonBaseBinding footerLayout, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView emptyText) {
      // Passes 2 to the parent constructor, where the single-view bases pass 0.
      super(root, 2, bindingComponent);
      this.headerLayout = headerLayout;
      this.icon = icon;
      this.footerLayout = footerLayout;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.secondRecyclerView = secondRecyclerView;
      this.emptyText = emptyText;
   }
}
