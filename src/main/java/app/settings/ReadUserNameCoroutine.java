/*
 * Returns the stored user name from the view model's user data store as the coroutine's value, or
 * an empty string when none is stored. It reads the current snapshot of userState and completes
 * without suspending.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import result.UnitValue;
import kotlin.ResultKt;
import userprefs.UserDomain;
import userprefs.UserPreferences;

public final class ReadUserNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public ReadUserNameCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadUserNameCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The String produced by invokeSuspend becomes the coroutine's value.
        return ((ReadUserNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The repository is cast to UserPreferences and the state to UserDomain, and userName is
        // read from the latest value.
        String str = ((UserDomain) ((UserPreferences) viewModel.getUserDataStoreRepository()).userState.getValue()).userName;
        // A null name becomes "", so callers always get a non-null String.
        return str == null ? "" : str;
    }
}
