package userprefs;

import androidx.datastore.preferences.core.MutablePreferences;
import app.cloudfiles.Intrinsics;
import app.coroutine.CoroutineState;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import functions.SuspendFunction2;
import result.Unit;

/**
 * Edit block for emailKey. Each edit gets a fresh instance from create that carries the
 * MutablePreferences for that edit, and the value is fixed at construction.
 */
public final class EmailWriter extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final String value;

    public EmailWriter(Continuation2 continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 continuation) {
        EmailWriter writer = new EmailWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        EmailWriter writer = (EmailWriter) create((MutablePreferences) preferences, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so it runs inline and Unit is returned.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The email is stored unchanged, with no trimming or validation here.
        Intrinsics.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.emailKey, value);
        return Unit.INSTANCE;
    }
}
