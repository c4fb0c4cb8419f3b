/*
 * Holds a single ConstraintLayout reference for a layout binding; the constructor passes the root
 * view and binding component upward, then stores the layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class ConstraintBinding extends e_2 {

  public final ConstraintLayout container;

  public ConstraintBinding(final Object bindingComponent, final View rootView,
      final ConstraintLayout container) {
      super(rootView, 0, bindingComponent);
    this.container = container;
  }
}
