/*
 * Fetches and activates Firebase Remote Config when the splash screen starts, as a coroutine body
 * that never suspends. It applies default settings and starts a fetch that accepts no cached
 * values. It then calls fetchAndActivate, whose completion goes to ResultDispatcher with the
 * config instance and fragment, and whose failure goes to IndexedFailureListener. Only the
 * fetchAndActivate task has listeners; the tasks from setConfigSettingsAsync and fetch are not
 * observed, so the three calls are not ordered by completion.
 */
package app.splash;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.dispatch3.ResultDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.listeners.IndexedFailureListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;


import global.cloud.storage.ui.splash.SplashScreenFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseConfigFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashScreenFragment fragment;

    public FirebaseConfigFetchCoroutine(SplashScreenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirebaseConfigFetchCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FirebaseConfigFetchCoroutine continuation = (FirebaseConfigFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any config call is made.
        ResultKt.throwOnFailure(obj);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");

        // No options are set, so the built settings carry the library defaults.
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();

        FirebaseRemoteConfigSettings settings = settingsBuilder.build();

        remoteConfig.setConfigSettingsAsync(settings);

        // A minimum fetch interval of 0 seconds makes this fetch ignore any cached config.
        remoteConfig.fetch(0L);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener((OnCompleteListener) new ResultDispatcher(2, remoteConfig, fragment))
                .addOnFailureListener(new IndexedFailureListener(fragment, 18));
        return Unit.INSTANCE;
    }
}
