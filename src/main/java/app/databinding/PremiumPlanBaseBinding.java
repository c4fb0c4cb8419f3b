/*
 * Abstract binding exposing three FrameLayout plan containers and a divider view; the constructor
 * passes the root view and binding component to the superclass, then stores each in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;

public abstract class PremiumPlanBaseBinding extends e_2 {

  public final FrameLayout frameFirst;

  public final FrameLayout frameSecond;

  public final FrameLayout frameThird;

  public final View dividerView;

  public PremiumPlanBaseBinding(final Object bindingComponent,
      final View rootView, final FrameLayout frameFirst, final FrameLayout frameSecond,
      final FrameLayout frameThird, final View dividerView) {
      super(rootView, 0, bindingComponent);
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.dividerView = dividerView;
  }
}
