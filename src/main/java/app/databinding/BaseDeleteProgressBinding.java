package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the delete progress card (delete_progress_layout): the animation and the status text.
 */
public abstract class BaseDeleteProgressBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;
  public final TextView tvStatus;

  public BaseDeleteProgressBinding(Object bindingComponent, View root, LottieAnimationView animationView, TextView tvStatus) {
    super(bindingComponent, root, 0);
    this.animationView = animationView;
    this.tvStatus = tvStatus;
  }
}
