/*
 * Requests the current user's profile from the view model's get-user service and publishes it on
 * the main thread. invokeSuspend subscribes with UserActionCallback index 2 for the response and
 * index 3 for errors, each wrapped in CallbackAdapter, and returns Unit at once. The callbacks set
 * the view model's userProfile: the response on success, an empty UserProfileResponse on error.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.s3upload.CallbackAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class FetchUserProfileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsViewModel viewModel;

    public FetchUserProfileCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        return (Continuation) new FetchUserProfileCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        FetchUserProfileCoroutine fetchUserProfileCoroutine = (FetchUserProfileCoroutine) (Object) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        fetchUserProfileCoroutine.invokeSuspend(unit);
        // invoke returns Unit; the profile reaches observers only through userProfile.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = viewModel;
        Observable<UserProfileResponse> observeOn = settingsViewModel.getGetUserService().getUser().observeOn(AndroidSchedulers.mainThread());
        if (observeOn != null) {
            // Index 3 falls into UserActionCallback's default branch, which discards the error and
            // posts an empty profile instead.
            observeOn.subscribe(new CallbackAdapter(26, new UserActionCallback(settingsViewModel, 2)), new CallbackAdapter(27, new UserActionCallback(settingsViewModel, 3)));
        }
        return Unit.INSTANCE;
    }
}
