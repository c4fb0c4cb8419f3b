/*
 * Abstract binding base holding a MaterialCardView and a TextView as final fields.
 * OnboardSecondBinding supplies its next card and its skip text view for them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class OnboardBaseBinding extends androidx.databinding.e_2 {
   public final MaterialCardView cardView;
   public final TextView textView;

   public OnboardBaseBinding(Object bindingComponent, View root, MaterialCardView cardView, TextView textView) {
      super(root, 0, bindingComponent);
      this.cardView = cardView;
      this.textView = textView;
   }
}
