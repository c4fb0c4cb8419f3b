package app.settings;

import continuation.ContinuationHandle;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import reactive.Stream;
import result.UnitValue;
import runtime.KotlinHelpers;
import app.s3upload.CallbackAdapter;
import scheduling.AppSchedulers;
import app.coroutine.CoroutineState;

/**
 * Starts the profile request and returns Unit at once. The response or a placeholder arrives later
 * through userProfile.
 */
public final class FetchUserProfileCoroutine extends SuspendBlock implements BinaryFunction {
    public final SettingsViewModel viewModel;

    public FetchUserProfileCoroutine(SettingsViewModel settingsViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new FetchUserProfileCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchUserProfileCoroutine fetchUserProfileCoroutine = (FetchUserProfileCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        fetchUserProfileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = viewModel;
        // Results are delivered on the main thread, where the callbacks call setValue.
        Stream<UserProfileResponse> observeOn = settingsViewModel.userService.getUser().observeOn(AppSchedulers.MAIN_THREAD);
        if (observeOn != null) {
            // Index 2 posts the profile and index 3 posts the empty placeholder. The subscription
            // is not kept, so nothing here cancels it.
            observeOn.subscribe(new CallbackAdapter(26, new UserActionCallback(settingsViewModel, 2)), new CallbackAdapter(27, new UserActionCallback(settingsViewModel, 3)));
        }
        return UnitValue.INSTANCE;
    }
}
