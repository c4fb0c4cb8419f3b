package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the delete progress card (delete_progress_layout): the animation and the status text.
 */
public abstract class BaseDeleteProgressBinding extends e_2 {
  public final LottieAnimationView animationView;
  public final TextView tvStatus;

  public BaseDeleteProgressBinding(Object bindingComponent, View root, LottieAnimationView animationView, TextView tvStatus) {
    super(root, 0, bindingComponent);
    this.animationView = animationView;
    this.tvStatus = tvStatus;
  }
}
