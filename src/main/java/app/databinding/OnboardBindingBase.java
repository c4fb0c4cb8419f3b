/*
 * Base for the onboarding binding. It keeps an ad template, the root container, a loader layout
 * and a pager in final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class OnboardBindingBase extends androidx.databinding.e_2 {

    public final TemplateView adView;
    public final ConstraintLayout container;
    public final LinearLayout nativeAdLoader;
    public final ViewPager2 pager;

    /**
     * The parameter named adParentLayout is stored in nativeAdLoader, and OnboardBinding passes
     * its nativeAdLoader slot here.
     */
    public OnboardBindingBase(Object bindingComponent, View root, TemplateView adView,
            ConstraintLayout container, LinearLayout adParentLayout, ViewPager2 pager) {
        super(root, 0, bindingComponent);
        this.adView = adView;
        this.container = container;
        this.nativeAdLoader = adParentLayout;
        this.pager = pager;
    }
}
