/*
 * Abstract base that holds 29 views and one nested binding of a native-ad screen as final fields,
 * filled once by a subclass through the constructor. It adds no behaviour of its own. A subclass
 * maps its layout, passes each view in parameter order, and then works with these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public abstract class NativeAdBinding extends e_2 {
   @NonNull
   public final TemplateView adTemplate;
   @NonNull
   public final CardView cardHeader;
   @NonNull
   public final MaterialCardView cardOptionFive;
   @NonNull
   public final MaterialCardView cardOptionFour;
   @NonNull
   public final MaterialCardView cardOptionOne;
   @NonNull
   public final MaterialCardView cardOptionThree;
   @NonNull
   public final MaterialCardView cardOptionTwo;
   @NonNull
   public final ConstraintLayout clContent;
   @NonNull
   public final ConstraintLayout clLoading;
   @NonNull
   public final ConstraintLayout clRoot;
   @NonNull
   public final FrameLayout flContainer;
   @NonNull
   public final LinearLayout llContainer;
   @NonNull
   public final ProgressBar pbLoading;
   @NonNull
   public final ToolbarMenuBinding searchBar;
   @NonNull
   public final ShimmerFrameLayout shimmerOne;
   @NonNull
   public final ShimmerFrameLayout shimmerTwo;
   @NonNull
   public final TextView tvItemEight;
   @NonNull
   public final TextView tvItemEleven;
   @NonNull
   public final TextView tvItemFive;
   @NonNull
   public final TextView tvItemFour;
   @NonNull
   public final TextView tvItemNine;
   @NonNull
   public final TextView tvItemOne;
   @NonNull
   public final TextView tvItemSeven;
   @NonNull
   public final TextView tvItemSix;
   @NonNull
   public final TextView tvItemTen;
   @NonNull
   public final TextView tvItemThirteen;
   @NonNull
   public final TextView tvItemThree;
   @NonNull
   public final TextView tvItemTwo;
   @NonNull
   public final TextView tvItemTwelve;
   @NonNull
   public final View viewDivider;

   /**
    * Parameters follow layout order rather than the alphabetical field order. For example,
    * tvItemOne is the 20th parameter, after bindingComponent, root and the 17 other views and
    * binding. Swapping two arguments of the same type compiles but puts views into the wrong
    * fields.
    */
   public NativeAdBinding(Object bindingComponent, View root, TemplateView adTemplate, View viewDivider, LinearLayout llContainer, CardView cardHeader, ConstraintLayout clRoot, ConstraintLayout clContent, MaterialCardView cardOptionOne, MaterialCardView cardOptionTwo, MaterialCardView cardOptionThree, MaterialCardView cardOptionFour, MaterialCardView cardOptionFive, ToolbarMenuBinding searchBar, FrameLayout flContainer, ConstraintLayout clLoading, ProgressBar pbLoading, ShimmerFrameLayout shimmerOne, ShimmerFrameLayout shimmerTwo, TextView tvItemOne, TextView tvItemTwo, TextView tvItemThree, TextView tvItemFour, TextView tvItemFive, TextView tvItemSix, TextView tvItemSeven, TextView tvItemEight, TextView tvItemNine, TextView tvItemTen, TextView tvItemEleven, TextView tvItemTwelve, TextView tvItemThirteen) {
      // Passes 1 to the super constructor, where LottieCardBinding, PlansBinding,
      // SelectionHeaderBinding, WebContentBinding and DialogBaseBinding pass 0. It is also the
      // only one of them that holds a binding field, searchBar.
      super(root, 1, bindingComponent);
      this.adTemplate = adTemplate;
      this.viewDivider = viewDivider;
      this.llContainer = llContainer;
      this.cardHeader = cardHeader;
      this.clRoot = clRoot;
      this.clContent = clContent;
      this.cardOptionOne = cardOptionOne;
      this.cardOptionTwo = cardOptionTwo;
      this.cardOptionThree = cardOptionThree;
      this.cardOptionFour = cardOptionFour;
      this.cardOptionFive = cardOptionFive;
      // searchBar holds a ToolbarMenuBinding, not a view, so it is the one argument here that is
      // not taken from a view slot type.
      this.searchBar = searchBar;
      this.flContainer = flContainer;
      this.clLoading = clLoading;
      this.pbLoading = pbLoading;
      this.shimmerOne = shimmerOne;
      this.shimmerTwo = shimmerTwo;
      this.tvItemOne = tvItemOne;
      this.tvItemTwo = tvItemTwo;
      this.tvItemThree = tvItemThree;
      this.tvItemFour = tvItemFour;
      this.tvItemFive = tvItemFive;
      this.tvItemSix = tvItemSix;
      this.tvItemSeven = tvItemSeven;
      this.tvItemEight = tvItemEight;
      this.tvItemNine = tvItemNine;
      this.tvItemTen = tvItemTen;
      this.tvItemEleven = tvItemEleven;
      this.tvItemTwelve = tvItemTwelve;
      this.tvItemThirteen = tvItemThirteen;
   }
}
