/*
 * Sets emailKey to a captured string during a DataStore edit. setEmail creates it with a null
 * continuation and gives it to PreferencesKt.edit; invoke casts its first argument to
 * MutablePreferences, binds it to a new copy through create, and that copy's invokeSuspend writes
 * the email.
 */
package userprefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EmailWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public EmailWriter(Continuation continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        EmailWriter writer = new EmailWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        EmailWriter writer = (EmailWriter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit here, so throwOnFailure returns normally on that path and the
        // write proceeds.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.emailKey, value);
        return Unit.INSTANCE;
    }
}
