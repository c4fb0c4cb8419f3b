/*
 * Writes a user name under nameKey inside a DataStore edit. The lambda built by setName captures
 * only the string; create attaches the MutablePreferences supplied by edit to a fresh copy, and
 * invoke runs that copy's invokeSuspend synchronously, returning Unit without suspending.
 */
package userprefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NameWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public NameWriter(Continuation continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        NameWriter writer = new NameWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        NameWriter writer = (NameWriter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This cast would fail with ClassCastException for anything but MutablePreferences; invoke
        // casts before calling create, so that path always supplies one.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.nameKey, value);
        return Unit.INSTANCE;
    }
}
