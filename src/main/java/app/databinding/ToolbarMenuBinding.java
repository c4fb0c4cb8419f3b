/*
 * Abstract binding for the toolbar menu that SettingsBinding includes, exposing two
 * ConstraintLayouts, a menu icon, an avatar CardView and a title TextView. The constructor
 * forwards the root view and binding component upward and stores each view in a final field. The
 * two ConstraintLayout parameters share a type, so subclasses must pass them in the declared
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class ToolbarMenuBinding extends e_2 {

  public final ConstraintLayout menuLayout;

  public final ConstraintLayout menuContainer;

  public final ImageView menuIcon;

  public final CardView avatarCard;

  public final TextView titleText;

  public ToolbarMenuBinding(final Object bindingComponent,
      final View rootView, final ConstraintLayout menuLayout,
      final ConstraintLayout menuContainer, final ImageView menuIcon, final CardView avatarCard,
      final TextView titleText) {
      super(rootView, 0, bindingComponent);
    this.menuLayout = menuLayout;
    this.menuContainer = menuContainer;
    this.menuIcon = menuIcon;
    this.avatarCard = avatarCard;
    this.titleText = titleText;
  }
}
