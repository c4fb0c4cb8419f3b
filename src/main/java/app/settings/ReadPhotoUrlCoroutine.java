package app.settings;

import continuation.ContinuationHandle;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import result.UnitValue;
import runtime.KotlinHelpers;
import app.coroutine.CoroutineState;
import userprefs.UserDomain;
import userprefs.UserPreferences;

/**
 * Unlike most of these blocks, invoke returns the computed value: the stored photo URL.
 */
public final class ReadPhotoUrlCoroutine extends SuspendBlock implements BinaryFunction {
    public final SettingsViewModel viewModel;

    public ReadPhotoUrlCoroutine(SettingsViewModel settingsViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ReadPhotoUrlCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadPhotoUrlCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(obj);
        // Reads the current snapshot of userState. A null snapshot throws NullPointerException
        // here, and a missing URL becomes "".
        String str = ((UserDomain) ((UserPreferences) viewModel.userPreferences).userState.getValue()).photoUrl;
        return str == null ? "" : str;
    }
}
