package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import userprefs.UserDomain;
import userprefs.UserPreferences;

/**
 * invoke returns the computed value, the stored email, instead of Unit.
 */
public final class ReadEmailCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsViewModel viewModel;

    public ReadEmailCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        return (Continuation) new ReadEmailCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        return ((ReadEmailCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reads the current userState snapshot. A null snapshot throws NullPointerException, and a
        // missing email becomes "".
        String str = ((UserDomain) ((UserPreferences) viewModel.getUserDataStoreRepository()).userState.getValue()).email;
        return str == null ? "" : str;
    }
}
