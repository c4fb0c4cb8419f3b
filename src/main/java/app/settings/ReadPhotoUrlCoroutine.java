/*
 * Returns the stored user's photo URL from the view model's user data store as the coroutine's
 * value, or an empty string when none is stored. It reads the current snapshot of userState
 * without suspending.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import userprefs.UserDomain;
import userprefs.UserPreferences;

public final class ReadPhotoUrlCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsViewModel viewModel;

    public ReadPhotoUrlCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        return (Continuation) new ReadPhotoUrlCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        // The String from invokeSuspend is handed straight back as the coroutine's result.
        return ((ReadPhotoUrlCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Casts the repository to UserPreferences and the state value to UserDomain, then takes
        // photoUrl from the latest snapshot.
        String str = ((UserDomain) ((UserPreferences) viewModel.getUserDataStoreRepository()).userState.getValue()).photoUrl;
        // A null photoUrl becomes "", so callers never receive null.
        return str == null ? "" : str;
    }
}
