package app.splash;

import app.cloudfiles.RuntimeChecks;
import app.coroutine.CoroutineState;
import app.coroutines.context.Continuation2;
import app.functions.BinaryFunction;
import app.guestlogin.SelectionResetAction;
import app.lambdas.SuspendBlock;
import app.lang.VoidValue;
import app.reactive.ReactiveSource;
import app.reactive.WorkScheduler;
import app.s3upload.CloudApiClient;
import app.schedulers.SchedulerPool;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ResponseAccessor;
import global.cloud.storage.ui.splash.SplashViewModel;
import global.cloud.storage.utils.EventBus;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Posts false on the event bus, then requests the storage listing.
 */
public final class LoadListingCoroutine extends SuspendBlock implements BinaryFunction {
    public final SplashViewModel viewModel;

    public LoadListingCoroutine(SplashViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadListingCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadListingCoroutine continuation = (LoadListingCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(obj);
        boolean isActive = EventBus.active;
        // Posted before any request, so listeners see false even when no call is made.
        EventBus.post(Boolean.FALSE);
        Retrofit retrofit = CloudApiClient.retrofit;
        // With no Retrofit instance there is no listing call, but the coroutine still completes.
        AmazonApi api = retrofit != null ? retrofit.create(AmazonApi.class) : null;
        // Each step is null-checked, and any null ends the work without an error.
        if (api != null) {
            ReactiveSource<ResponseAccessor> responseAccessorForListing = api.getResponseAccessorForListing();
            if (responseAccessorForListing != null) {
                WorkScheduler scheduler = SchedulerPool.background;
                // Subscription and delivery both use the background scheduler, so the result
                // handler runs off the main thread.
                ReactiveSource<ResponseAccessor> subscribedSource = responseAccessorForListing.subscribeOn(scheduler);
                if (subscribedSource != null) {
                    ReactiveSource<ResponseAccessor> observedSource = subscribedSource.observeOn(scheduler);
                    if (observedSource != null) {
                        UserProfileHandler function1 = new UserProfileHandler(viewModel, 2);
                        // Index 2 sends success to handler 2. Index 3 sends failure to the
                        // selection reset action.
                        IndexedConsumer successConsumer = new IndexedConsumer(2, function1);
                        SelectionResetAction function12 = new SelectionResetAction(11);
                        observedSource.subscribe(successConsumer, new IndexedConsumer(3, function12));
                    }
                }
            }
        }
        return VoidValue.INSTANCE;
    }
}
