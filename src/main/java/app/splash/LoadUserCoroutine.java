package app.splash;

import app.cloudfiles.RuntimeChecks;
import app.coroutine.CoroutineState;
import app.coroutines.context.Continuation2;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.lang.VoidValue;
import app.reactive.ReactiveSource;
import app.schedulers.SchedulerPool;

import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.ui.splash.SplashViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Marks the splash as shown and requests the user profile.
 */
public final class LoadUserCoroutine extends SuspendBlock implements BinaryFunction {
    public final SplashViewModel viewModel;

    public LoadUserCoroutine(SplashViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadUserCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadUserCoroutine continuation = (LoadUserCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(obj);
        SplashViewModel viewModel = this.viewModel;
        // Set before the request, so it stays true even if the request fails or is skipped.
        viewModel.splashShown = true;
        // Results arrive on the background scheduler, so the handlers run off the main thread.
        ReactiveSource<UserProfileResponse> userSource = viewModel.getUserService.getUser().observeOn(SchedulerPool.background);
        if (userSource != null) {
            UserProfileHandler function1 = new UserProfileHandler(viewModel, 0);
            // Handler 0 receives the profile and handler 1 the error. Each consumer index matches
            // its handler index.
            IndexedConsumer successConsumer = new IndexedConsumer(0, function1);
            UserProfileHandler function12 = new UserProfileHandler(viewModel, 1);
            userSource.subscribe(successConsumer, new IndexedConsumer(1, function12));
        }
        return VoidValue.INSTANCE;
    }
}
