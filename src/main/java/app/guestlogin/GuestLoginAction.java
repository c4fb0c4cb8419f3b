/*
 * Suspend body that sends a guest-login multipart request through the view model's network
 * service. It routes the response and any error to callbacks on the view model. invoke builds a
 * fresh instance through create and runs invokeSuspend directly. The body only subscribes and
 * returns without waiting for the reply, so completion of the coroutine says nothing about the
 * login result.
 */
package app.guestlogin;

import app.s3upload.CallbackAdapter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import global.cloud.storage.network.guestlogin.NetworkResponseForGuestLogin;
import global.cloud.storage.network.guestlogin.NetworkServicesForGuestUser;
import global.cloud.storage.ui.Guest.GuestLoginViewModel;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.Unit;

public final class GuestLoginAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RequestBody firstBody;
    public final MultipartBody.Part filePart;
    public final RequestBody secondBody;
    public final RequestBody thirdBody;
    public final GuestLoginViewModel viewModel;

    public GuestLoginAction(GuestLoginViewModel guestLoginViewModel, RequestBody requestBody, RequestBody requestBody2, RequestBody requestBody3, MultipartBody.Part part, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = guestLoginViewModel;
        this.firstBody = requestBody;
        this.secondBody = requestBody2;
        this.thirdBody = requestBody3;
        this.filePart = part;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies all five request parts into a new instance tied to the given completion.
        return (Continuation) new GuestLoginAction(this.viewModel, this.firstBody, this.secondBody, this.thirdBody, this.filePart, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        GuestLoginAction action = (GuestLoginAction) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GuestLoginViewModel viewModel = this.viewModel;
        NetworkServicesForGuestUser createNetworkService = GuestLoginViewModel.createNetworkService(viewModel);
        // When the service, the observable or the observeOn result is null, nothing is sent and no
        // callback fires.
        if (createNetworkService != null) {
            Observable<NetworkResponseForGuestLogin> guestLogin = createNetworkService.guestLogin(this.firstBody, this.secondBody, this.thirdBody, this.filePart);
            if (guestLogin != null) {
                // observeOn makes the downstream callbacks run on the io scheduler, not on the
                // thread that subscribed.
                Observable<NetworkResponseForGuestLogin> observeOn = guestLogin.observeOn(Schedulers.io());
                if (observeOn != null) {
                    // RxJava subscribe takes the response handler first and the error handler
                    // second; both wrap the same view model, with different mode arguments.
                    observeOn.subscribe(new CallbackAdapter(8, new GuestLoginCallback2(viewModel, 2)), new CallbackAdapter(9, new GuestLoginCallback2(viewModel, 3)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
