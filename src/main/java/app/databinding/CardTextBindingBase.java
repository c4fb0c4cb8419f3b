/*
 * Holds a card view and a text view for a layout binding, and passes the root view and binding
 * component through to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBindingBase extends androidx.databinding.e_2 {

  @NonNull
  public final com.google.android.material.card.MaterialCardView materialCard;

@NonNull
  public final android.widget.TextView textView;

  public CardTextBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root,
      MaterialCardView materialCard, TextView textView) {
    super(root, 0, bindingComponent);
    // Both fields are final and are set only here, so an instance keeps the two views it was built
    // with for its whole life.
    this.materialCard = materialCard;
    this.textView = textView;
  }

}
