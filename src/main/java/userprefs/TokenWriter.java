package userprefs;

import androidx.datastore.preferences.core.MutablePreferences;
import app.cloudfiles.Intrinsics;
import app.coroutine.CoroutineState;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import functions.SuspendFunction2;
import result.Unit;

/**
 * Edit block for tokenKey. create makes one instance per edit holding that edit's
 * MutablePreferences, and the value is fixed at construction.
 */
public final class TokenWriter extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final String value;

    public TokenWriter(Continuation2 continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 continuation) {
        TokenWriter writer = new TokenWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        TokenWriter writer = (TokenWriter) create((MutablePreferences) preferences, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so it runs inline and Unit is returned.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A blank token is still stored, and SessionUpdater then reports the user as logged out.
        Intrinsics.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.tokenKey, value);
        return Unit.INSTANCE;
    }
}
