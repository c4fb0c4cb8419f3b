/*
 * Shows the login-success message on SettingsFragment, hides its loading indicator and pops the
 * navigation back stack, but only when the flag given at construction is true. With false, the
 * coroutine just completes with Unit and changes nothing.
 */
package app.settings;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.ui.settings.SettingsFragment;
import kotlinx.coroutines.CoroutineScope;
import app.ui.listeners.ToastHelper;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class LoginSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When false, invokeSuspend leaves the loading state and the back stack as they are.
     */
    public final boolean showSuccessMessage;
    public final SettingsFragment fragment;

    public LoginSuccessCoroutine(boolean z, SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        showSuccessMessage = z;
        fragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSuccessCoroutine(showSuccessMessage, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginSuccessCoroutine loginSuccessCoroutine = (LoginSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginSuccessCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (showSuccessMessage) {
            SettingsFragment settingsFragment = fragment;
            String string = settingsFragment.getString(R.string.user_login_successfull);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = settingsFragment.getString(R.string.user_login_successfull);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // The same string resource is passed for both arguments of showMessage.
            ToastHelper.showMessage(string, string2);
            settingsFragment.showLoading(false);
            // getString and findNavController both need the fragment attached and hosted in a
            // NavHost, so this must run while it is still added.
            NavHostFragment.findNavController(settingsFragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
