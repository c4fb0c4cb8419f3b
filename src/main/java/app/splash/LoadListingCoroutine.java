/*
 * Starts the cloud listing request for the splash view model as a coroutine body that never
 * suspends. It first emits false on EventBus, then builds an AmazonApi from the shared Retrofit
 * instance and subscribes to the listing observable. Success items go through IndexedConsumer
 * index 2 to UserProfileHandler with index 2. Errors go through IndexedConsumer index 3 to
 * SelectionResetAction with index 11.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.guestlogin.SelectionResetAction;
import app.s3upload.CloudApiClient;
import io.reactivex.schedulers.Schedulers;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ResponseAccessor;
import global.cloud.storage.ui.splash.SplashViewModel;
import global.cloud.storage.utils.EventBus;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public final class LoadListingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public LoadListingCoroutine(SplashViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadListingCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadListingCoroutine continuation = (LoadListingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean isActive = EventBus.isEnabled;
        // Emitted before the request, so it is sent even when no request follows.
        EventBus.emitEvent(Boolean.FALSE);
        Retrofit retrofit = CloudApiClient.retrofit;
        // Without a Retrofit instance nothing is requested, and the coroutine returns Unit with no
        // error.
        AmazonApi api = retrofit != null ? retrofit.create(AmazonApi.class) : null;
        if (api != null) {
            Observable<ResponseAccessor> responseAccessorForListing = api.getResponseAccessorForListing();
            if (responseAccessorForListing != null) {
                Scheduler scheduler = Schedulers.io();
                // Both subscription and delivery use the IO scheduler, so the handlers run off the
                // main thread and must not touch views directly.
                Observable<ResponseAccessor> subscribedSource = responseAccessorForListing.subscribeOn(scheduler);
                if (subscribedSource != null) {
                    Observable<ResponseAccessor> observedSource = subscribedSource.observeOn(scheduler);
                    if (observedSource != null) {
                        UserProfileHandler function1 = new UserProfileHandler(viewModel, 2);
                        IndexedConsumer successConsumer = new IndexedConsumer(2, function1);
                        SelectionResetAction function12 = new SelectionResetAction(11);
                        // Both consumers forward their item unchanged, so the handlers receive the
                        // ResponseAccessor or the Throwable as it is.
                        observedSource.subscribe(successConsumer, new IndexedConsumer(3, function12));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
