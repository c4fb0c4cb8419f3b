/*
 * Requests the user profile for the splash view model as a coroutine body that never suspends. It
 * marks the splash as shown and then subscribes to the user observable. Each result goes to
 * UserProfileHandler with index 0 and any error to UserProfileHandler with index 1, both through
 * IndexedConsumer.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.ui.splash.SplashViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class LoadUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public LoadUserCoroutine(SplashViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUserCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadUserCoroutine continuation = (LoadUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SplashViewModel viewModel = this.viewModel;
        // Set before the request starts, so it is true even if the request later fails.
        viewModel.isSplashShown = true;
        // Only observeOn is applied, so the handlers run on the IO scheduler, while the thread the
        // request itself runs on is left to the observable that getUser returns.
        Observable<UserProfileResponse> userSource = viewModel.getUserService.getUser().observeOn(Schedulers.io());
        if (userSource != null) {
            UserProfileHandler function1 = new UserProfileHandler(viewModel, 0);
            IndexedConsumer successConsumer = new IndexedConsumer(0, function1);
            UserProfileHandler function12 = new UserProfileHandler(viewModel, 1);
            userSource.subscribe(successConsumer, new IndexedConsumer(1, function12));
        }
        return Unit.INSTANCE;
    }
}
