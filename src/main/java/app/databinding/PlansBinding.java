/*
 * Abstract base holding the views of a plans screen as final fields: two buttons, plan and feature
 * containers, icons, badges, a scroll view, and a run of price, feature and legal texts. A
 * subclass maps its layout and passes every view through the one constructor. The class adds no
 * methods of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class PlansBinding extends e_2 {
   @NonNull
   public final AppCompatButton btnPrimary;
   @NonNull
   public final AppCompatButton btnSecondary;
   @NonNull
   public final ConstraintLayout clFeatureFour;
   @NonNull
   public final ConstraintLayout clFeatureOne;
   @NonNull
   public final ConstraintLayout clFeatureThree;
   @NonNull
   public final ConstraintLayout clFeatureTwo;
   @NonNull
   public final ConstraintLayout clPlanOne;
   @NonNull
   public final ConstraintLayout clPlanThree;
   @NonNull
   public final ConstraintLayout clPlanTwo;
   @NonNull
   public final ImageView ivBadgeOne;
   @NonNull
   public final ImageView ivBadgeTwo;
   @NonNull
   public final ImageView ivIconFour;
   @NonNull
   public final ImageView ivIconOne;
   @NonNull
   public final ImageView ivIconThree;
   @NonNull
   public final ImageView ivIconTwo;
   @NonNull
   public final LinearLayout llCancelAnytime;
   @NonNull
   public final ScrollView svContent;
   @NonNull
   public final TextView tvAmount;
   @NonNull
   public final TextView tvDetailOne;
   @NonNull
   public final TextView tvDetailTwo;
   @NonNull
   public final TextView tvFeatureEight;
   @NonNull
   public final TextView tvFeatureFive;
   @NonNull
   public final TextView tvFeatureFour;
   @NonNull
   public final TextView tvFeatureNine;
   @NonNull
   public final TextView tvFeatureOne;
   @NonNull
   public final TextView tvFeatureSeven;
   @NonNull
   public final TextView tvFeatureSix;
   @NonNull
   public final TextView tvFeatureTen;
   @NonNull
   public final TextView tvFeatureThree;
   @NonNull
   public final TextView tvFeatureTwo;
   @NonNull
   public final TextView tvHeading;
   @NonNull
   public final TextView tvLegalOne;
   @NonNull
   public final TextView tvLegalThree;
   @NonNull
   public final TextView tvLegalTwo;
   @NonNull
   public final TextView tvPerMonth;
   @NonNull
   public final TextView tvPriceOne;
   @NonNull
   public final TextView tvPriceTwo;
   @NonNull
   public final TextView tvSubtitle;
   @NonNull
   public final TextView tvTitle;

   /**
    * Parameters follow screen order rather than the alphabetical field order. llCancelAnytime
    * comes first, and ivBadgeOne and ivBadgeTwo come last, although their fields are declared near
    * the top. A caller must match this order exactly, since many parameters share a type and a
    * swap of two TextViews compiles yet fills the wrong fields.
    */
   public PlansBinding(Object bindingComponent, View root, LinearLayout llCancelAnytime, AppCompatButton btnPrimary, AppCompatButton btnSecondary, ConstraintLayout clPlanOne, ConstraintLayout clPlanTwo, ConstraintLayout clPlanThree, ConstraintLayout clFeatureOne, ConstraintLayout clFeatureTwo, ConstraintLayout clFeatureThree, ConstraintLayout clFeatureFour, ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree, ImageView ivIconFour, ScrollView svContent, TextView tvTitle, TextView tvSubtitle, TextView tvHeading, TextView tvAmount, TextView tvPerMonth, TextView tvFeatureOne, TextView tvFeatureTwo, TextView tvFeatureThree, TextView tvFeatureFour, TextView tvFeatureFive, TextView tvFeatureSix, TextView tvFeatureSeven, TextView tvFeatureEight, TextView tvFeatureNine, TextView tvFeatureTen, TextView tvPriceOne, TextView tvPriceTwo, TextView tvDetailOne, TextView tvDetailTwo, TextView tvLegalOne, TextView tvLegalTwo, TextView tvLegalThree, ImageView ivBadgeOne, ImageView ivBadgeTwo) {
      // Passes 0 to the super constructor together with the root and component, as the other
      // view-only bases such as LottieCardBinding do.
      super(root, 0, bindingComponent);
      // Each field is final and written exactly once here, so the set of views is fixed for the
      // life of the binding.
      this.llCancelAnytime = llCancelAnytime;
      this.btnPrimary = btnPrimary;
      this.btnSecondary = btnSecondary;
      this.clPlanOne = clPlanOne;
      this.clPlanTwo = clPlanTwo;
      this.clPlanThree = clPlanThree;
      this.clFeatureOne = clFeatureOne;
      this.clFeatureTwo = clFeatureTwo;
      this.clFeatureThree = clFeatureThree;
      this.clFeatureFour = clFeatureFour;
      // The four icons come right after the four feature containers and before the scroll view.
      this.ivIconOne = ivIconOne;
      this.ivIconTwo = ivIconTwo;
      this.ivIconThree = ivIconThree;
      this.ivIconFour = ivIconFour;
      this.svContent = svContent;
      this.tvTitle = tvTitle;
      this.tvSubtitle = tvSubtitle;
      this.tvHeading = tvHeading;
      this.tvAmount = tvAmount;
      this.tvPerMonth = tvPerMonth;
      // The ten feature texts arrive as one consecutive run, tvFeatureOne to tvFeatureTen, between
      // tvPerMonth and tvPriceOne.
      this.tvFeatureOne = tvFeatureOne;
      this.tvFeatureTwo = tvFeatureTwo;
      this.tvFeatureThree = tvFeatureThree;
      this.tvFeatureFour = tvFeatureFour;
      this.tvFeatureFive = tvFeatureFive;
      this.tvFeatureSix = tvFeatureSix;
      this.tvFeatureSeven = tvFeatureSeven;
      this.tvFeatureEight = tvFeatureEight;
      this.tvFeatureNine = tvFeatureNine;
      this.tvFeatureTen = tvFeatureTen;
      // The two prices, two details and three legal texts follow in that order, just before the
      // two badges.
      this.tvPriceOne = tvPriceOne;
      this.tvPriceTwo = tvPriceTwo;
      this.tvDetailOne = tvDetailOne;
      this.tvDetailTwo = tvDetailTwo;
      this.tvLegalOne = tvLegalOne;
      this.tvLegalTwo = tvLegalTwo;
      this.tvLegalThree = tvLegalThree;
      this.ivBadgeOne = ivBadgeOne;
      this.ivBadgeTwo = ivBadgeTwo;
   }
}
