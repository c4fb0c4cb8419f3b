package userprefs;

import androidx.datastore.preferences.core.MutablePreferences;
import app.cloudfiles.Intrinsics;
import app.coroutine.CoroutineState;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import functions.SuspendFunction2;
import result.Unit;

/**
 * Edit block for bucketBasePathKey. create gives every edit its own instance holding that edit's
 * MutablePreferences, while the value stays fixed from construction.
 */
public final class BucketBasePathWriter extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final String value;

    public BucketBasePathWriter(Continuation2 continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 continuation) {
        BucketBasePathWriter writer = new BucketBasePathWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        BucketBasePathWriter writer = (BucketBasePathWriter) create((MutablePreferences) preferences, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so running it inline and returning Unit is enough.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The value is passed to set exactly as given, with no trimming or null check here.
        Intrinsics.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.bucketBasePathKey, value);
        return Unit.INSTANCE;
    }
}
