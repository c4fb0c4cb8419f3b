/*
 * Puts a photo URL into photoUrlKey during a DataStore edit. setPhotoUrl hands a template instance
 * to PreferencesKt.edit; each invoke makes a bound copy through create and calls its
 * invokeSuspend, which performs the single set and returns Unit, so the edit block never suspends.
 */
package userprefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PhotoUrlWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public PhotoUrlWriter(Continuation continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // Copying rather than assigning preferences on this instance lets the same template be
        // invoked for more than one edit.
        PhotoUrlWriter writer = new PhotoUrlWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        PhotoUrlWriter writer = (PhotoUrlWriter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.photoUrlKey, value);
        return Unit.INSTANCE;
    }
}
