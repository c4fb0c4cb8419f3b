package userprefs;

import androidx.datastore.preferences.core.MutablePreferences;
import app.cloudfiles.Intrinsics;
import app.coroutine.CoroutineState;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import functions.SuspendFunction2;
import result.Unit;

/**
 * Edit block for nameKey. Each edit gets its own instance from create carrying that edit's
 * MutablePreferences, and the value is fixed at construction.
 */
public final class NameWriter extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final String value;

    public NameWriter(Continuation2 continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 continuation) {
        NameWriter writer = new NameWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        NameWriter writer = (NameWriter) create((MutablePreferences) preferences, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so it runs inline and Unit is returned.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The name is stored unchanged, with no trimming or emptiness check.
        Intrinsics.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.nameKey, value);
        return Unit.INSTANCE;
    }
}
