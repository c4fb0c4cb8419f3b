package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the banner ad include (layout ad_banner): the loading text and the ad container.
 */
public final class AdBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView adLoadingTxt;
    public final ConstraintLayout bannerParentLayout;
    public final FrameLayout adContainer;

    public AdBannerBinding(ConstraintLayout rootView, TextView adLoadingTxt, ConstraintLayout bannerParentLayout, FrameLayout adContainer) {
        this.rootView = rootView;
        this.adLoadingTxt = adLoadingTxt;
        this.bannerParentLayout = bannerParentLayout;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
