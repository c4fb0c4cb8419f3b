/*
 * Runs as a coroutine body that clears every banner area on the dashboard and then asks the shared
 * AdsManager to drop its collapsible banner. invoke creates a fresh instance and runs
 * invokeSuspend at once, which never suspends and returns Unit. The order is fixed: the containers
 * are hidden first, so they are already gone when the manager removes the banner.
 */
package app.dashboard;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ads.AdsManagerProvider;

import app.databinding.NativeAdBinding;


import global.cloud.storage.admobads.AdsManager;
import global.cloud.storage.ui.dashboard.CloudMainDashboard;

import kotlinx.coroutines.CoroutineScope;


public final class BannerHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CloudMainDashboard dashboard;

    public BannerHideCoroutine(final CloudMainDashboard dashboard, final Continuation continuation) {
        super(2, continuation);
        this.dashboard = dashboard;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The scope argument is ignored, because the body needs only the dashboard.
        return new BannerHideCoroutine(this.dashboard, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final BannerHideCoroutine bannerHideCoroutine =
                (BannerHideCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        bannerHideCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final int defaultFlag = CloudMainDashboard.defaultFlag;
        final CloudMainDashboard dashboard = this.dashboard;
        final NativeAdBinding binding = (NativeAdBinding) dashboard.getBinding();
        final View flContainer = binding.flContainer;
        Intrinsics.checkNotNullExpressionValue(flContainer, "mainBannerCollapsible");
        // Three views are set to GONE: the collapsible banner container, the loading placeholder
        // and the outer ad container. The whole banner area then collapses, not only its content.
        flContainer.setVisibility(View.GONE);
        final View llContainer = binding.llContainer;
        Intrinsics.checkNotNullExpressionValue(llContainer, "bannerLoading");
        llContainer.setVisibility(View.GONE);
        final View clLoading = ((NativeAdBinding) dashboard.getBinding()).clLoading;
        Intrinsics.checkNotNullExpressionValue(clLoading, "mainContainerAds");
        clLoading.setVisibility(View.GONE);
        AdsManager.Companion.getClass();
        final AdsManager manager = AdsManagerProvider.getInstance();
        // The provider can return null, for example before ads are set up. The removal is then
        // skipped and the views stay hidden.
        if (manager != null) {
            manager.removeBannerCollapsible();
        }
        return Unit.INSTANCE;
    }
}
