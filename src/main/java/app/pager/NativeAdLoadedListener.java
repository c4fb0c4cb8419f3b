package app.pager;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

import app.databinding.IntroBaseBinding;

import app.cloudfiles.y_2;

import global.cloud.storage.ui.view_pager.ViewPagerFragment;

public final class NativeAdLoadedListener implements m6.d_2 {
    public final ViewPagerFragment fragment;

    public NativeAdLoadedListener(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(m6.f_2 nativeAd) {
        int defaultValue = ViewPagerFragment.DEFAULT_VALUE;
        s3.c_2 builder = new s3.c_2(25);
        ViewPagerFragment pagerFragment = this.fragment;
        // requireContext throws if the fragment is detached when the ad arrives.
        ColorDrawable drawable = new ColorDrawable(pagerFragment.requireContext().getResources().getColor(R.color.white));

        h5.a styles = (h5.a) builder.b;
        // The drawable goes into the builder's style object, which setStyles receives below.
        styles.a = drawable;

        IntroBaseBinding binding = (IntroBaseBinding) pagerFragment.getBinding();
        View view = binding.adNativeUpload;
        y_2.j(view, "adNativeUpload");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        TemplateView templateView = binding.adNativeUpload;
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }
}
