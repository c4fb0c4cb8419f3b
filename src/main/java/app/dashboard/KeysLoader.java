package app.dashboard;

import app.s3upload.CallbackAdapter;

import app.cloudfiles.y_2;

import global.cloud.storage.ui.dashboard.KeysResponse;
import global.cloud.storage.ui.dashboard.UserDashboardViewModel;

import kotlinx.coroutines.CoroutineScope;

import we.u_2;

/**
 * Starts the encryption-keys request and returns at once; the view model is filled in later by the
 * callbacks.
 */
public final class KeysLoader extends cf.h_2 implements jf.p_2 {
    public final UserDashboardViewModel viewModel;

    public KeysLoader(UserDashboardViewModel userDashboardViewModel, af.e_2 continuation) {
        super(2, continuation);
        this.viewModel = userDashboardViewModel;
    }

    @Override
    public final af.e_2 create(Object obj, af.e_2 completion) {
        return new KeysLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeysLoader) create((CoroutineScope) obj, (af.e_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bf.a coroutineState = bf.a.COROUTINE_SUSPENDED;
        y_2.c0(obj);
        UserDashboardViewModel userDashboardViewModel = this.viewModel;
        // Both subscription and result delivery use te.e_2.b.
        ce.j_2<KeysResponse> observeOn = userDashboardViewModel.userService.getEncryptionKeys().subscribeOn(te.e_2.b).observeOn(te.e_2.b);
        // Kind 0 handles the response and kind 1 the error, so an error still resets the user
        // state.
        DashboardObserver dashboardObserver = new DashboardObserver(viewModel, 0);
        CallbackAdapter onNext = new CallbackAdapter(12, dashboardObserver);
        DashboardObserver dashboardObserver2 = new DashboardObserver(viewModel, 1);
        observeOn.subscribe(onNext, new CallbackAdapter(13, dashboardObserver2));
        return u_2.a;
    }
}
