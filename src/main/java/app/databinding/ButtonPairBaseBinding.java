/*
 * Abstract binding base holding two MaterialButtons as final fields, set once by a subclass
 * constructor. ConsentScreenBinding passes its allow button as the first and its cancel button as
 * the second.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBaseBinding extends androidx.databinding.e_2 {
   public static final int noFlags = 0;
   public final MaterialButton firstButton;
   public final MaterialButton secondButton;

   public ButtonPairBaseBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton) {
      super(root, 0, bindingComponent);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
   }
}
