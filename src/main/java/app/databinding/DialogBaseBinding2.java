/*
 * Abstract binding base for a dialog-style layout: positive and negative MaterialButtons, a
 * ConstraintLayout, and title and message text views, all held as final fields. Each is assigned
 * once from the subclass constructor's arguments. The argument order (positive, negative,
 * container, title, message) differs from the field declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBaseBinding2 extends androidx.databinding.e_2 {
   public final ConstraintLayout buttonContainer;
   public final TextView messageText;
   public final MaterialButton negativeButton;
   public final MaterialButton positiveButton;
   public final TextView titleText;

   public DialogBaseBinding2(Object bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton, ConstraintLayout buttonContainer, TextView titleText, TextView messageText) {
      super(root, 0, bindingComponent);
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.buttonContainer = buttonContainer;
      this.titleText = titleText;
      this.messageText = messageText;
   }
}
