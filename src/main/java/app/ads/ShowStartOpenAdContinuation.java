/*
 * A Kotlin suspend lambda of two arguments that shows the start open ad held by AdsManager. invoke
 * builds a fresh copy through create, capturing the same activity and manager, and runs its body
 * at once. The body has no suspension point: it logs, calls show on the value from getStartOpenAd
 * when that is non-null, and completes with Unit in one step.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import global.cloud.storage.admobads.AdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowStartOpenAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final AdsManager manager;

    public ShowStartOpenAdContinuation(Activity activity, AdsManager manager, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the captured activity and manager carry over to the
        // copy.
        return new ShowStartOpenAdContinuation(activity, manager, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((ShowStartOpenAdContinuation) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Log.d(manager.TAG, "showStartenAd: Showing App open ad");
        x5.b_2 startOpenAd = manager.getStartOpenAd();
        if (startOpenAd != null) {
            startOpenAd.show(activity);
        }
        return Unit.INSTANCE;
    }
}
