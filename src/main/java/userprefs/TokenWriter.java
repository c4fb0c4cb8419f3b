/*
 * Saves the session token under tokenKey within a DataStore edit. setToken supplies an instance to
 * PreferencesKt.edit; invoke binds the preferences being edited to a new copy via create, and that
 * copy's invokeSuspend sets the key and returns Unit.
 */
package userprefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TokenWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    /**
     * Arity 2 matches the Function2 shape edit calls: the MutablePreferences plus the
     * continuation.
     */
    public TokenWriter(Continuation continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        TokenWriter writer = new TokenWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The continuation argument is only handed on to create; the write itself runs before
        // invoke returns.
        TokenWriter writer = (TokenWriter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.tokenKey, value);
        return Unit.INSTANCE;
    }
}
