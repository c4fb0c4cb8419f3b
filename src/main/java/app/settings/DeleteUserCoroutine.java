package app.settings;

import continuation.ContinuationHandle;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import global.cloud.storage.network.delete_user.NetworkServiceForDeleteUser;
import global.cloud.storage.network.delete_user.SuccessMessage;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import reactive.Stream;
import result.UnitValue;
import runtime.KotlinHelpers;
import app.s3upload.CallbackAdapter;
import scheduling.AppSchedulers;
import app.coroutine.CoroutineState;

/**
 * Starts the delete-user request and returns Unit before it completes. The outcome arrives later
 * through deleteUserResult.
 */
public final class DeleteUserCoroutine extends SuspendBlock implements BinaryFunction {
    public final SettingsViewModel viewModel;

    public DeleteUserCoroutine(SettingsViewModel settingsViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new DeleteUserCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteUserCoroutine deleteUserCoroutine = (DeleteUserCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        deleteUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = viewModel;
        // A new service proxy is created from retrofit on every run.
        Object create = settingsViewModel.retrofit.create(NetworkServiceForDeleteUser.class);
        KotlinHelpers.checkNotNullExpressionValue(create, "create(...)");
        // Results are delivered on the main thread, where the callbacks call setValue.
        Stream<SuccessMessage> observeOn = ((NetworkServiceForDeleteUser) create).deleteUser().observeOn(AppSchedulers.MAIN_THREAD);
        if (observeOn != null) {
            // Index 0 posts success and index 1 posts failure. The subscription is not kept, so
            // nothing here cancels it.
            observeOn.subscribe(new CallbackAdapter(24, new UserActionCallback(settingsViewModel, 0)), new CallbackAdapter(25, new UserActionCallback(settingsViewModel, 1)));
        }
        return UnitValue.INSTANCE;
    }
}
