/*
 * Hides or reshapes ad views after an ad fails to load. The constructor's kind code chooses which
 * screen's views are changed, and obj carries the matching fragment or binding for that screen.
 * The listener keeps no other state, so each failure callback reads both fields and acts once.
 */
package app.onboard;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.base.BaseBindingFragment;
import global.cloud.storage.ui.view_pager.ViewPagerFragment;

import app.databinding.IntroBaseBinding;
import app.databinding.NativeAdTemplateBinding;
import app.databinding.OnboardBindingBase;

import global.cloud.storage.ui.onboard.OnBoardingFragment;

public final class AdLoadFailureListener extends AdListener {
    /**
     * Selects the branch in onAdFailedToLoad: 0 expects obj to be an OnBoardingFragment, 1 a
     * ViewPagerFragment, and any other value a NativeAdTemplateBinding; a mismatched pair throws
     * ClassCastException when a failure arrives.
     */
    public final int kind;
    public final Object obj;

    public AdLoadFailureListener(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object obj = this.obj;
        // The error detail in loadAdError is never read, so every failure of one kind takes the
        // same path.
        switch (kind) {
            case 0:
                // INVISIBLE keeps the ad view's space in the layout, so the rest of the onboarding
                // screen does not shift when the ad is missing.
                BaseBindingFragment fragment = (OnBoardingFragment) obj;
                ((OnboardBindingBase) fragment.getBinding()).adView.setVisibility(View.INVISIBLE);
                return;
            case 1:

                BaseBindingFragment fragment1 = (ViewPagerFragment) obj;
                View view = ((IntroBaseBinding) fragment1.getBinding()).adTemplate;
                // GONE takes the template out of layout entirely, unlike the INVISIBLE used for
                // kind 0.
                view.setVisibility(View.GONE);
                return;
            default:
                NativeAdTemplateBinding template = (NativeAdTemplateBinding) obj;
                View view2 = template.layoutPrimary;
                // On failure the template shows its buttons and description and
                // removes the progress bar.
                view2.setVisibility(View.VISIBLE);
                View view3 = template.bodyView;
                view3.setVisibility(View.VISIBLE);
                View progressBar = template.progressBar;
                progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
