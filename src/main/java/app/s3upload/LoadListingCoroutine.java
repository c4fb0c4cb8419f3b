/*
 * Starts a listing request through the shared Retrofit client and routes its outcome to a
 * callback. The coroutine body emits false on EventBus, builds the AmazonApi service, and
 * subscribes to the listing Observable on the io scheduler. The body returns as soon as the
 * subscription is made, so results arrive later on an io thread. If retrofit, the API or the
 * Observable is null, the body does nothing beyond the event.
 */
package app.s3upload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ResponseAccessor;
import global.cloud.storage.utils.EventBus;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

public final class LoadListingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public LoadListingCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadListingCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadListingCoroutine loadListingCoroutine = (LoadListingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadListingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = EventBus.isEnabled;
        // Sent before the request is built, so listeners get it even when no request follows.
        EventBus.emitEvent(Boolean.FALSE);
        Retrofit retrofit = CloudApiClient.retrofit;
        AmazonApi amazonApi;
        if (retrofit != null) {
            amazonApi = retrofit.create(AmazonApi.class);
        } else {
            amazonApi = null;
        }
        if (!(amazonApi == null)) {
            Observable<ResponseAccessor> responseAccessorForListing = amazonApi.getResponseAccessorForListing();
            if (!(responseAccessorForListing == null)) {
                Scheduler scheduler = Schedulers.io();
                Observable<ResponseAccessor> observeOn = responseAccessorForListing.subscribeOn(scheduler);
                // Both subscribeOn and observeOn use io, so the callback never runs on the main
                // thread and any UI work inside it must switch threads itself.
                if (observeOn != null && (observeOn = observeOn.observeOn(scheduler)) != null) {
                    Function1 function1 = this.callback;
                    // The first adapter handles each emitted item and the second handles any
                    // error; each wraps the same callback in a ResponseCallback of kind 0 or 1.
                    // The returned Disposable is not kept, so this subscription cannot be
                    // cancelled from here.
                    observeOn.subscribe(new CallbackAdapter(0, new ResponseCallback(0, function1)), new CallbackAdapter(1, new ResponseCallback(1, function1)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
