package app.dashboard;

import android.view.View;

import app.ads.AdsManagerProvider;

import app.databinding.NativeAdBinding;

import app.cloudfiles.y_2;

import global.cloud.storage.admobads.AdsManager;
import global.cloud.storage.ui.dashboard.CloudMainDashboard;

import kotlinx.coroutines.CoroutineScope;

import we.u_2;

/**
 * Hides every banner-related view on the dashboard and then drops the collapsible banner.
 */
public final class BannerHideCoroutine extends cf.h_2 implements jf.p_2 {

    public final CloudMainDashboard dashboard;

    public BannerHideCoroutine(final CloudMainDashboard dashboard, final af.e_2 continuation) {
        super(2, continuation);
        this.dashboard = dashboard;
    }

    @Override
    public final af.e_2 create(final Object o, final af.e_2 continuation) {
        return new BannerHideCoroutine(this.dashboard, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final BannerHideCoroutine bannerHideCoroutine =
                (BannerHideCoroutine) this.create((CoroutineScope) o, (af.e_2) o2);
        final u_2 unit = u_2.a;
        bannerHideCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final bf.a coroutine_SUSPENDED = bf.a.COROUTINE_SUSPENDED;
        y_2.c0(o);
        final int defaultFlag = CloudMainDashboard.defaultFlag;
        final CloudMainDashboard dashboard = this.dashboard;
        final NativeAdBinding binding = (NativeAdBinding) dashboard.getBinding();
        // All three views are hidden before the manager is touched, so the UI is cleared even when
        // no AdsManager exists.
        final View flContainer = binding.flContainer;
        y_2.j(flContainer, "mainBannerCollapsible");
        flContainer.setVisibility(View.GONE);
        final View llContainer = binding.llContainer;
        y_2.j(llContainer, "bannerLoading");
        llContainer.setVisibility(View.GONE);
        final View clLoading = ((NativeAdBinding) dashboard.getBinding()).clLoading;
        y_2.j(clLoading, "mainContainerAds");
        clLoading.setVisibility(View.GONE);
        AdsManager.Companion.getClass();
        final AdsManager manager = AdsManagerProvider.getInstance();
        // Without a manager only the views are hidden.
        if (manager != null) {
            manager.removeBannerCollapsible();
        }
        return u_2.a;
    }
}
