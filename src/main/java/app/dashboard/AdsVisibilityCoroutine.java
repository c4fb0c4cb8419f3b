/*
 * Runs as a coroutine body that takes one Boolean and shows or hides the dashboard's native ad
 * view to match it. create copies the Boolean into enabledFlag on a fresh instance, and invoke
 * builds that instance and runs invokeSuspend straight away, without suspending. A true flag shows
 * the ad only if the "ADS_REMOVE" preference is false. A false flag hides it.
 */
package app.dashboard;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.databinding.NativeAdBinding;


import global.cloud.storage.ui.dashboard.CloudMainDashboard;


public final class AdsVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. It holds the value that the collected flow emitted.
     */
    public boolean enabledFlag;
    public final CloudMainDashboard dashboard;

    public AdsVisibilityCoroutine(final CloudMainDashboard dashboard, final Continuation continuation) {
        super(2, continuation);
        this.dashboard = dashboard;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final AdsVisibilityCoroutine adsVisibilityCoroutine = new AdsVisibilityCoroutine(this.dashboard, continuation);
        // The argument must be a Boolean, because the cast throws ClassCastException for any other
        // type.
        adsVisibilityCoroutine.enabledFlag = (Boolean) o;
        return adsVisibilityCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final boolean booleanValue = (Boolean) o;
        final AdsVisibilityCoroutine adsVisibilityCoroutine =
                (AdsVisibilityCoroutine) this.create(Boolean.valueOf(booleanValue), (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        adsVisibilityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed result is a failure before any view is changed.
        ResultKt.throwOnFailure(o);
        final boolean enabledFlag = this.enabledFlag;
        final CloudMainDashboard dashboard = this.dashboard;
        if (enabledFlag) {
            // The preference defaults to false when it is unset. When ads have been removed, a
            // true flag leaves the view as it was and does not make it visible.
            if (!(Boolean) dashboard.getPrefsUtils().getPreference(Boolean.FALSE, "ADS_REMOVE")) {
                final View adTemplate = ((NativeAdBinding) dashboard.getBinding()).adTemplate;
                Intrinsics.checkNotNullExpressionValue(adTemplate, "adNative");
                adTemplate.setVisibility(View.VISIBLE);
            }
        }
        else {
            final int defaultFlag = CloudMainDashboard.defaultFlag;
            final View adTemplate2 = ((NativeAdBinding) dashboard.getBinding()).adTemplate;
            Intrinsics.checkNotNullExpressionValue(adTemplate2, "adNative");
            // GONE removes the view from layout, so the space it took up collapses.
            adTemplate2.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
