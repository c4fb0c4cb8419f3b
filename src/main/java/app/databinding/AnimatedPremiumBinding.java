/*
 * Holds final references to the views of a premium screen: two material buttons, a constraint
 * root, a Lottie animation view, a title, a subtitle and four feature texts. The constructor hands
 * the root view, the flag and the binding component to the superclass, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class AnimatedPremiumBinding extends androidx.databinding.e_2 {

    /**
     * The constructor passes this zero as the superclass flag argument.
     */
    public static final int DEFAULT_FLAG = 0x0;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView featureOneText;
    public final TextView featureTwoText;
    public final TextView featureThreeText;
    public final TextView featureFourText;
    /**
     * Each argument goes by position into the field with the same role. Callers must keep this
     * order, because swapping two views of the same type, such as two of the four feature texts,
     * still compiles.
     */
    public AnimatedPremiumBinding(Object _bindingComponent, View rootView, MaterialButton primaryButton1,MaterialButton secondaryButton1, ConstraintLayout rootLayout1,LottieAnimationView animationView1, TextView titleText1, TextView subtitleText1, TextView featureOneText1, TextView featureTwoText1, TextView featureThreeText1, TextView featureFourText1) {
        super(rootView, DEFAULT_FLAG, _bindingComponent);
        this.primaryButton =primaryButton1;
        this.secondaryButton = secondaryButton1;
        this.rootLayout = rootLayout1;
        this.animationView = animationView1;
        this.titleText = titleText1;
        this.subtitleText = subtitleText1;
        this.featureOneText = featureOneText1;
        this.featureTwoText = featureTwoText1;
        this.featureThreeText = featureThreeText1;
        this.featureFourText = featureFourText1;
    }
}
