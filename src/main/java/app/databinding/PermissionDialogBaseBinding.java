/*
 * Abstract binding for a permission dialog that exposes two MaterialCardView buttons, the root
 * ConstraintLayout, a close icon and three text views. Its constructor hands the root view and
 * binding component to the superclass, then stores each view in a public final field so callers
 * read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.card.MaterialCardView;

public abstract class PermissionDialogBaseBinding extends e_2 {

  public final MaterialCardView continueButton;

  public final MaterialCardView premiumButton;

  public final ConstraintLayout rootLayout;

  public final ImageView closeIcon;

  public final TextView continueText;

  public final TextView descriptionText;

  public final TextView storageText;

  /**
   * Arguments are positional and several share a type (two MaterialCardView, three TextView), so a
   * swapped argument from a subclass still compiles but wires the wrong view.
   */
  public PermissionDialogBaseBinding(final Object bindingComponent,
      final View rootView, final MaterialCardView continueButton,
      final MaterialCardView premiumButton, final ConstraintLayout rootLayout,
      final ImageView closeIcon, final TextView continueText, final TextView descriptionText,
      final TextView storageText) {
      super(rootView, 0, bindingComponent);
    this.continueButton = continueButton;
    this.premiumButton = premiumButton;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.continueText = continueText;
    this.descriptionText = descriptionText;
    this.storageText = storageText;
  }
}
