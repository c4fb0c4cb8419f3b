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
 * invoke returns the computed value, the stored user name, instead of Unit.
 */
public final class ReadUserNameCoroutine extends SuspendBlock implements BinaryFunction {
    public final SettingsViewModel viewModel;

    public ReadUserNameCoroutine(SettingsViewModel settingsViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ReadUserNameCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadUserNameCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(obj);
        // Reads the current userState snapshot. A null snapshot throws NullPointerException, and a
        // missing name becomes "".
        String str = ((UserDomain) ((UserPreferences) viewModel.userPreferences).userState.getValue()).userName;
        return str == null ? "" : str;
    }
}
