package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that keep only their root ConstraintLayout, set once here.
 */
public abstract class ConstraintBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public ConstraintBinding(final Object bindingComponent, final View rootView,
      final ConstraintLayout container) {
      super(bindingComponent, rootView, 0);
    this.container = container;
  }
}
