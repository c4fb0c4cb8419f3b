/*
 * Stores a bucket base path string under bucketBasePathKey as one DataStore edit step.
 * setBucketBasePath passes an instance to PreferencesKt.edit, which calls invoke with the
 * MutablePreferences being edited; invoke binds that target through create and runs invokeSuspend
 * at once, which sets the key to value.
 */
package userprefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BucketBasePathWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public BucketBasePathWriter(Continuation continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // The copy keeps value and takes the new preferences, leaving the instance that create is
        // called on unbound.
        BucketBasePathWriter writer = new BucketBasePathWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        BucketBasePathWriter writer = (BucketBasePathWriter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.bucketBasePathKey, value);
        return Unit.INSTANCE;
    }
}
