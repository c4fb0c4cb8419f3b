package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps three plan frames and a divider; all fields are final and set only in this constructor.
 */
public abstract class PremiumPlanBaseBinding extends ViewDataBinding {

  public final FrameLayout frameFirst;

  public final FrameLayout frameSecond;

  public final FrameLayout frameThird;

  public final View dividerView;

  public PremiumPlanBaseBinding(final Object bindingComponent,
      final View rootView, final FrameLayout frameFirst, final FrameLayout frameSecond,
      final FrameLayout frameThird, final View dividerView) {
      super(bindingComponent, rootView, 0);
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.dividerView = dividerView;
  }
}
