/*
 * Shows a loaded native ad in the pager screen's template view. An ad that arrives after the
 * fragment has been detached is destroyed. Otherwise the template is styled with a white main
 * background, made visible and given the ad.
 */
package app.pager;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.IntroBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import global.cloud.storage.ui.view_pager.ViewPagerFragment;

/**
 * The pager screen's native-ad listener and, as its tab strategy, what names each tab: the title
 * of the adapter at that position.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener, TabLayoutMediator.TabConfigurationStrategy {
    public final ViewPagerFragment fragment;

    public NativeAdLoadedListener(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ViewPagerFragment pagerFragment = this.fragment;
        // This check comes before anything reads the binding or calls requireContext, which throws
        // on a detached fragment. The unused ad is released right away.
        if (!pagerFragment.isAdded()) {
            nativeAd.destroy();
            return;
        }
        ColorDrawable drawable = new ColorDrawable(pagerFragment.requireContext().getResources().getColor(R.color.white));

        // The drawable becomes the main background of the style that setStyles receives below.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(drawable).build();

        IntroBaseBinding binding = (IntroBaseBinding) pagerFragment.getBinding();
        View view = binding.adTemplate;
        Intrinsics.checkNotNullExpressionValue(view, "adNativeUpload");
        view.setVisibility(View.VISIBLE);
        TemplateView templateView = binding.adTemplate;
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position indexes the adapter's titles list, so position 3 gets the fourth title, the
        // contacts string.
        TabsPagerAdapter adapter = (TabsPagerAdapter) ((IntroBaseBinding) this.fragment.getBinding()).viewPager.getAdapter();
        tab.setText((CharSequence) adapter.titles.get(position));
    }
}
