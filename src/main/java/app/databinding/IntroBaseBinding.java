/*
 * Abstract binding base for a paged intro screen. It holds a ViewPager2 with a TabLayout, a next
 * button, skip text, a loading bar, an icon, a divider view, a TemplateView and a nested
 * IconTitleBindingBase binding, all as final fields. The subclass constructor supplies each one by
 * position. The argument order differs from the field order, so a new argument must be matched by
 * name rather than by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class IntroBaseBinding extends androidx.databinding.e_2 {
   public final TemplateView adTemplate;
   public final ConstraintLayout container;
   public final View divider;
   public final ImageView icon;
   public final ProgressBar loadingBar;
   public final MaterialButton nextButton;
   public final IconTitleBindingBase pageIndicator;
   public final TextView skipText;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   public IntroBaseBinding(Object bindingComponent, View root, TemplateView adTemplate, ConstraintLayout container, ViewPager2 viewPager, ImageView icon, MaterialButton nextButton, TabLayout tabLayout, IconTitleBindingBase pageIndicator, TextView skipText, ProgressBar loadingBar, View divider) {
      // Passes 1 to the parent constructor, unlike the 0 used by the single-view bases.
      super(root, 1, bindingComponent);
      this.adTemplate = adTemplate;
      this.container = container;
      this.viewPager = viewPager;
      this.icon = icon;
      this.nextButton = nextButton;
      this.tabLayout = tabLayout;
      this.pageIndicator = pageIndicator;
      this.skipText = skipText;
      this.loadingBar = loadingBar;
      this.divider = divider;
   }
}
