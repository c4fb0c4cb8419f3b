/*
 * Abstract binding base that stores one ConstraintLayout as a final field, assigned once from the
 * layout a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AudioItemBaseBinding extends androidx.databinding.e_2 {
   public final ConstraintLayout rootLayout;

   public AudioItemBaseBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
      super(root, 0, bindingComponent);
      this.rootLayout = rootLayout;
   }
}
