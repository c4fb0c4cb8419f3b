/*
 * Fetches the cloud storage object count for the dashboard view model as a coroutine body.
 * invokeSuspend marks the fetch as started and posts Loading to the view model's error state. It
 * then builds the AmazonApi from the shared Retrofit instance and subscribes to getFileCounter on
 * the io scheduler, with a type 0 StorageCountCallback for results and a type 1 one for errors.
 * The body never suspends and returns Unit, so invoke runs it to completion before returning.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.s3upload.CallbackAdapter;
import app.s3upload.CloudApiClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import global.cloud.storage.amazons3.AmazonApi;
import global.cloud.storage.amazons3.ApiResponse;
import global.cloud.storage.amazons3.ObjectCounterModel;
import global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel;
import global.cloud.storage.utils.EventBus;

import kotlinx.coroutines.CoroutineScope;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

import retrofit2.Retrofit;

import io.reactivex.schedulers.Schedulers;

public final class FetchStorageCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardForCloudDataViewModel viewModel;

    public FetchStorageCountCoroutine(final DashboardForCloudDataViewModel viewModel, final Continuation continuation2) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        // Ignores the scope argument; each call creates a fresh instance bound to the same view
        // model and the given continuation.
        return new FetchStorageCountCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the arguments to CoroutineScope and Continuation, so other argument types throw
        // ClassCastException, then runs the new instance's body directly.
        final FetchStorageCountCoroutine coroutine = (FetchStorageCountCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed value is a failure Result.
        ResultKt.throwOnFailure(o);
        final boolean enabled = EventBus.isEnabled;
        // The started flag is set before any API exists and stays set even when no request is made
        // below.
        EventBus.isFetchStarted = true;
        final DashboardForCloudDataViewModel viewModel = this.viewModel;
        // Loading is posted first so observers can show progress; postValue delivers on the main
        // thread, so it can be called from any thread.
        viewModel.mutableErrorState.postValue(ApiResponse.Loading.INSTANCE);
        final Retrofit retrofit = CloudApiClient.retrofit;
        // Without a Retrofit instance the chain stops here, leaving the state at Loading and no
        // callback to clear EventBus.isEnabled.
        final AmazonApi amazonApi = (retrofit != null) ? retrofit.create(AmazonApi.class) : null;
        if (amazonApi != null) {
            final Observable<ObjectCounterModel> fileCounter = amazonApi.getFileCounter();
            if (fileCounter != null) {
                // Both subscribeOn and observeOn use the io scheduler, so the callbacks run off
                // the main thread and must post to LiveData rather than set it.
                final Scheduler scheduler = Schedulers.io();
                final Observable<ObjectCounterModel> subscribeOn = fileCounter.subscribeOn(scheduler);
                if (subscribeOn != null) {
                    final Observable<ObjectCounterModel> observeOn = subscribeOn.observeOn(scheduler);
                    if (observeOn != null) {
                        final StorageCountCallback storageCountCallback = new StorageCountCallback(viewModel, 0);
                        final CallbackAdapter callbackAdapter = new CallbackAdapter(10, storageCountCallback);
                        final StorageCountCallback storageCountCallback2 = new StorageCountCallback(viewModel, 1);
                        // Following subscribe's onNext and onError order, the first adapter
                        // receives emitted counts and the second receives errors.
                        observeOn.subscribe(callbackAdapter, new CallbackAdapter(11, storageCountCallback2));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
