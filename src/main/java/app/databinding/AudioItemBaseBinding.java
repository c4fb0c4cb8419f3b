package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AudioItemBaseBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;

   /**
    * Subclasses pass the layout's outer ConstraintLayout as rootLayout.
    */
   public AudioItemBaseBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
   }
}
