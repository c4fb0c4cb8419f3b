package app.splash;

import androidx.emoji2.text.z_2;

import app.callables.ConfigCallable;
import app.cloudfiles.RuntimeChecks;
import app.common.FirebaseAppRef;
import app.coroutine.CoroutineState;
import app.coroutines.context.Continuation2;
import app.dispatch.MultiTypeDispatcher;
import app.dispatch3.ResultDispatcher;
import app.executors.ImmediateExecutor;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.lang.VoidValue;
import app.listeners.IndexedFailureListener;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigRegistry;

import com.google.android.gms.tasks.Tasks;

import global.cloud.storage.ui.splash.SplashScreenFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches and activates remote config for the splash fragment. It never suspends, so one call runs
 * it to the end.
 */
public final class FirebaseConfigFetchCoroutine extends SuspendBlock implements BinaryFunction {
    public final SplashScreenFragment fragment;

    public FirebaseConfigFetchCoroutine(SplashScreenFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FirebaseConfigFetchCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made for each launch, so every run has its own continuation.
        FirebaseConfigFetchCoroutine continuation = (FirebaseConfigFetchCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        // The result is ignored. The work is started through task callbacks and is not awaited.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        RuntimeChecks.throwOnFailure(obj);
        RemoteConfig remoteConfig = ((RemoteConfigRegistry) FirebaseAppRef.getInstance().get(RemoteConfigRegistry.class)).get("firebase");
        RuntimeChecks.checkNotNullValue(remoteConfig, "getInstance()");

        z_2 settingsBuilder = new z_2();

        z_2 settings = new z_2(settingsBuilder);
        ConfigCallable configCallable = new ConfigCallable(2, remoteConfig, settings);

        // Settings are applied on the config's own executor without waiting, so the fetches below
        // may start before they take effect.
        Tasks.call(remoteConfig.executor, configCallable);

        remoteConfig.fetchHandler.fetch(0L).onSuccessTask(ImmediateExecutor.INSTANCE, new MultiTypeDispatcher(13));

        // Completion and failure are both reported to the fragment.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new ResultDispatcher(2, remoteConfig, fragment))
                .addOnFailureListener(new IndexedFailureListener(fragment, 18));
        return VoidValue.INSTANCE;
    }
}
