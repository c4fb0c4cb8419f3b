/*
 * Abstract binding base holding a MaterialButton and a ConstraintLayout as final fields, set once
 * by a subclass constructor. HomeBaseBinding uses this type for its footer.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends androidx.databinding.e_2 {
   public final MaterialButton actionButton;
   public final ConstraintLayout contentLayout;

   public ButtonBaseBinding(Object bindingComponent, View root, MaterialButton actionButton, ConstraintLayout contentLayout) {
      super(root, 0, bindingComponent);
      this.actionButton = actionButton;
      this.contentLayout = contentLayout;
   }
}
