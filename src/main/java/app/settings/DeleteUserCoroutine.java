/*
 * Starts a delete-user request through the view model's Retrofit instance and reports the outcome
 * on the main thread. invokeSuspend builds the service and subscribes with two UserActionCallback
 * handlers, index 0 for success and index 1 for error, each wrapped in CallbackAdapter. It returns
 * without waiting for the response. Those handlers later set the view model's deleteUserResult to
 * true or false.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.network.delete_user.NetworkServiceForDeleteUser;
import global.cloud.storage.network.delete_user.SuccessMessage;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.s3upload.CallbackAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DeleteUserCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsViewModel viewModel;

    public DeleteUserCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        return (Continuation) new DeleteUserCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        DeleteUserCoroutine deleteUserCoroutine = (DeleteUserCoroutine) (Object) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        deleteUserCoroutine.invokeSuspend(unit);
        // The coroutine's value is Unit whatever the request does; the outcome arrives later, only
        // through the subscription.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = viewModel;
        // A new service proxy is created from settingsViewModel.retrofit on every run.
        Object create = settingsViewModel.retrofit.create(NetworkServiceForDeleteUser.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        // observeOn makes both the success and the error callback run on the Android main thread.
        Observable<SuccessMessage> observeOn = ((NetworkServiceForDeleteUser) create).deleteUser().observeOn(AndroidSchedulers.mainThread());
        if (observeOn != null) {
            // The returned Disposable is not kept, so the request runs to completion independently
            // of this coroutine.
            observeOn.subscribe(new CallbackAdapter(24, new UserActionCallback(settingsViewModel, 0)), new CallbackAdapter(25, new UserActionCallback(settingsViewModel, 1)));
        }
        return Unit.INSTANCE;
    }
}
