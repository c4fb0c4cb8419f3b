package app.settings;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import continuation.ContinuationHandle;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import global.cloud.storage.ui.settings.SettingsFragment;
import kotlinx.coroutines.CoroutineScope;
import app.ui.listeners.ToastHelper;
import result.UnitValue;
import runtime.KotlinHelpers;
import app.coroutine.CoroutineState;

/**
 * Two-argument block taking a scope and a continuation. When showSuccessMessage is false it does
 * nothing.
 */
public final class LoginSuccessCoroutine extends SuspendBlock implements BinaryFunction {
    public final boolean showSuccessMessage;
    public final SettingsFragment fragment;

    public LoginSuccessCoroutine(boolean z, SettingsFragment settingsFragment, ContinuationHandle continuation) {
        super(2, continuation);
        showSuccessMessage = z;
        fragment = settingsFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new LoginSuccessCoroutine(showSuccessMessage, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy, so this instance's fields are never mutated. The block's
        // result is dropped and Unit is always returned.
        LoginSuccessCoroutine loginSuccessCoroutine = (LoginSuccessCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        loginSuccessCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. From invoke it is always Unit.
        KotlinHelpers.throwOnFailure(obj);
        if (showSuccessMessage) {
            SettingsFragment settingsFragment = fragment;
            String string = settingsFragment.getString(R.string.user_login_successfull);
            KotlinHelpers.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = settingsFragment.getString(R.string.user_login_successfull);
            KotlinHelpers.checkNotNullExpressionValue(string2, "getString(...)");
            // The same login string is passed as both arguments.
            ToastHelper.showMessage(string, string2);
            int i = SettingsFragment.DEFAULT_VALUE;
            settingsFragment.showLoading(false);
            com.bumptech.glide.c_2.u(settingsFragment).r();
        }
        return UnitValue.INSTANCE;
    }
}
