/*
 * Abstract binding base storing a single MaterialCardView as a final field, assigned once from the
 * argument a subclass constructor passes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class UploadBaseBinding extends androidx.databinding.e_2 {
   public final MaterialCardView cardView;

   public UploadBaseBinding(Object bindingComponent, View root, MaterialCardView cardView) {
      super(root, 0, bindingComponent);
      this.cardView = cardView;
   }
}
