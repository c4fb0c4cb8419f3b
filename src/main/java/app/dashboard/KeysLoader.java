package app.dashboard;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import app.s3upload.CallbackAdapter;


import global.cloud.storage.ui.dashboard.KeysResponse;
import global.cloud.storage.ui.dashboard.UserDashboardViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlinx.coroutines.CoroutineScope;


/**
 * Starts the encryption-keys request and returns at once; the view model is filled in later by the
 * callbacks.
 */
public final class KeysLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserDashboardViewModel viewModel;

    public KeysLoader(UserDashboardViewModel userDashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userDashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new KeysLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeysLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserDashboardViewModel userDashboardViewModel = this.viewModel;
        // Both subscription and result delivery use te.e_2.b.
        Observable<KeysResponse> observeOn = userDashboardViewModel.userService.getEncryptionKeys().subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        // Kind 0 handles the response and kind 1 the error, so an error still resets the user
        // state.
        DashboardObserver dashboardObserver = new DashboardObserver(viewModel, 0);
        CallbackAdapter onNext = new CallbackAdapter(12, dashboardObserver);
        DashboardObserver dashboardObserver2 = new DashboardObserver(viewModel, 1);
        observeOn.subscribe(onNext, new CallbackAdapter(13, dashboardObserver2));
        return Unit.INSTANCE;
    }
}
