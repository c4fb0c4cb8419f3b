package app.guestlogin;

import app.coroutine.CoroutineState;
import app.coroutines.context.Continuation2;

import checks.Checks;

import coroutine.SuspendBlock;

import functions.TwoArgFunction;

import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.network.guestlogin.NetworkServicesForGuestUser;
import global.cloud.storage.ui.Guest.GuestLoginViewModel;

import kotlinx.coroutines.CoroutineScope;

import reactive.DataStream;

import app.s3upload.CallbackAdapter;

import result.UnitValue;

import threading.SchedulerPool;

/**
 * Coroutine block that starts the guest profile request and returns without waiting. Results
 * arrive only through the subscribed callbacks.
 */
public final class FetchGuestUserProfile extends SuspendBlock implements TwoArgFunction {

    public final GuestLoginViewModel viewModel;

    public FetchGuestUserProfile(GuestLoginViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new FetchGuestUserProfile(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once. The scope argument is not used,
        // and unit is always returned.
        FetchGuestUserProfile onSuccess = (FetchGuestUserProfile) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        onSuccess.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result1) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        Checks.throwOnFailure($result1);
        GuestLoginViewModel guestLoginViewModel = this.viewModel;
        NetworkServicesForGuestUser networkServicesForGuestUserCreateNetworkService = GuestLoginViewModel.createNetworkService(guestLoginViewModel);
        // A null service or stream at any step skips the request silently.
        if (networkServicesForGuestUserCreateNetworkService != null) {
            DataStream<UserProfileResponse> user = networkServicesForGuestUserCreateNetworkService.getUser();
            if (user != null) {
                // Callbacks are delivered on the io scheduler, not the main thread.
                DataStream<UserProfileResponse> observableSubscribeOn = user.observeOn(SchedulerPool.io);
                if (observableSubscribeOn != null) {
                    // Success goes to ClientErrorReporter in mode 1 through adapter 6. Errors go
                    // through adapter 7 to SelectionResetAction case 2, which clears
                    // PlanSkus.initialized.
                    ClientErrorReporter reporter = new ClientErrorReporter(guestLoginViewModel, 1);
                    CallbackAdapter onNext = new CallbackAdapter(6, reporter);
                    SelectionResetAction onError = new SelectionResetAction(2);
                    observableSubscribeOn.subscribe(onNext, new CallbackAdapter(7, onError));
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
