/*
 * Abstract binding base that keeps one MaterialCardView as a final field, assigned once from the
 * view a subclass constructor supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends androidx.databinding.e_2 {
   public final MaterialCardView cardView;

   public CardBaseBinding(Object bindingComponent, View root, MaterialCardView cardView) {
      super(root, 0, bindingComponent);
      this.cardView = cardView;
   }
}
