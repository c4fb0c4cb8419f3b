/*
 * Abstract base that keeps a card, a container, a Lottie animation view and a progress bar in
 * final fields, each set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends e_2 {
   @NonNull
   public final LottieAnimationView animationSplash;
   @NonNull
   public final CardView btnProceed;
   @NonNull
   public final ConstraintLayout clContainer;
   @NonNull
   public final ProgressBar pbLoad;

   /**
    * The parameter order is card, container, animation, then bar, which differs from the field
    * order, so a subclass must pass views in this order.
    */
   public LottieCardBinding(Object bindingComponent, View root, CardView btnProceed, ConstraintLayout clContainer, LottieAnimationView animationSplash, ProgressBar pbLoad) {
      super(root, 0, bindingComponent);
      this.btnProceed = btnProceed;
      this.clContainer = clContainer;
      this.animationSplash = animationSplash;
      this.pbLoad = pbLoad;
   }
}
