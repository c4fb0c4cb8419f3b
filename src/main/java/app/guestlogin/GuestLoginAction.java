package app.guestlogin;

import app.cloudfiles.Intrinsics;

import app.coroutine.CoroutineState;

import app.reactive.ReactiveSource;

import app.s3upload.CallbackAdapter;

import app.schedulers.SchedulerPool;

import coroutine.SuspendLambda;

import functions.SuspendFunction2;

import app.coroutines.context.Continuation2;

import global.cloud.storage.network.guestlogin.NetworkResponseForGuestLogin;
import global.cloud.storage.network.guestlogin.NetworkServicesForGuestUser;
import global.cloud.storage.ui.Guest.GuestLoginViewModel;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import result.Unit;

/**
 * Coroutine body that sends a guest login with three text bodies and one file part, and routes the
 * response to the view model.
 */
public final class GuestLoginAction extends SuspendLambda implements SuspendFunction2 {
    public final RequestBody firstBody;
    public final MultipartBody.Part filePart;
    public final RequestBody secondBody;
    public final RequestBody thirdBody;
    public final GuestLoginViewModel viewModel;

    public GuestLoginAction(GuestLoginViewModel guestLoginViewModel, RequestBody requestBody, RequestBody requestBody2, RequestBody requestBody3, MultipartBody.Part part, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = guestLoginViewModel;
        this.firstBody = requestBody;
        this.secondBody = requestBody2;
        this.thirdBody = requestBody3;
        this.filePart = part;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new GuestLoginAction(this.viewModel, this.firstBody, this.secondBody, this.thirdBody, this.filePart, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the given completion and runs it at once; the caller always
        // gets Unit, not the body's result.
        GuestLoginAction action = (GuestLoginAction) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        GuestLoginViewModel viewModel = this.viewModel;
        NetworkServicesForGuestUser createNetworkService = GuestLoginViewModel.createNetworkService(viewModel);
        // Any null in this chain ends it quietly: nothing is subscribed, so neither callback runs
        // and the view model gets no response.
        if (createNetworkService != null) {
            ReactiveSource<NetworkResponseForGuestLogin> guestLogin = createNetworkService.guestLogin(this.firstBody, this.secondBody, this.thirdBody, this.filePart);
            if (guestLogin != null) {
                // Both callbacks run on SchedulerPool.SHARED, not on the thread that made the
                // request.
                ReactiveSource<NetworkResponseForGuestLogin> observeOn = guestLogin.observeOn(SchedulerPool.SHARED);
                if (observeOn != null) {
                    observeOn.subscribe(new CallbackAdapter(8, new GuestLoginCallback2(viewModel, 2)), new CallbackAdapter(9, new GuestLoginCallback2(viewModel, 3)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
