/*
 * Fetches the guest user's profile as a coroutine body and hands the result to RxJava callbacks.
 * invoke builds a fresh instance bound to the same view model through create and runs
 * invokeSuspend at once with Unit, so every launch starts from the constructor's state.
 * invokeSuspend never suspends: it asks the view model for a network service, gets the profile
 * observable, subscribes and returns Unit straight away. The response therefore arrives later, on
 * the subscription callbacks.
 */
package app.guestlogin;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.network.guestlogin.NetworkServicesForGuestUser;
import global.cloud.storage.ui.Guest.GuestLoginViewModel;

import kotlinx.coroutines.CoroutineScope;

import io.reactivex.Observable;

import app.s3upload.CallbackAdapter;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;

public final class FetchGuestUserProfile extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuestLoginViewModel viewModel;

    public FetchGuestUserProfile(GuestLoginViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // completion continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FetchGuestUserProfile(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchGuestUserProfile onSuccess = (FetchGuestUserProfile) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onSuccess.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result1) {
        // Rethrows when the coroutine is resumed with a failure result; a success value is
        // otherwise ignored.
        ResultKt.throwOnFailure($result1);
        GuestLoginViewModel guestLoginViewModel = this.viewModel;
        NetworkServicesForGuestUser networkServicesForGuestUserCreateNetworkService = GuestLoginViewModel.createNetworkService(guestLoginViewModel);
        // A null service, observable or observed stream at any step skips the subscription without
        // error and still returns Unit.
        if (networkServicesForGuestUserCreateNetworkService != null) {
            Observable<UserProfileResponse> user = networkServicesForGuestUserCreateNetworkService.getUser();
            if (user != null) {
                // Subscriber callbacks for both the profile and errors run on an io scheduler
                // thread.
                Observable<UserProfileResponse> observableSubscribeOn = user.observeOn(Schedulers.io());
                if (observableSubscribeOn != null) {
                    // Success goes to GuestLoginCallback2 in mode 1 through adapter 6. Errors go
                    // through adapter 7 to SelectionResetAction case 2, which clears
                    // PlanSkus.initialized.
                    GuestLoginCallback2 reporter = new GuestLoginCallback2(guestLoginViewModel, 1);
                    CallbackAdapter onNext = new CallbackAdapter(6, reporter);
                    SelectionResetAction onError = new SelectionResetAction(2);
                    observableSubscribeOn.subscribe(onNext, new CallbackAdapter(7, onError));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
