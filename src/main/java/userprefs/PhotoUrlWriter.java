package userprefs;

import androidx.datastore.preferences.core.MutablePreferences;
import app.cloudfiles.Intrinsics;
import app.coroutine.CoroutineState;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import functions.SuspendFunction2;
import result.Unit;

/**
 * Edit block for photoUrlKey. create builds a new instance per edit to hold that edit's
 * MutablePreferences, and the value is fixed when the writer is built.
 */
public final class PhotoUrlWriter extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final String value;

    public PhotoUrlWriter(Continuation2 continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 continuation) {
        PhotoUrlWriter writer = new PhotoUrlWriter(continuation, value);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        PhotoUrlWriter writer = (PhotoUrlWriter) create((MutablePreferences) preferences, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so calling it inline and returning Unit is enough.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The URL is stored exactly as passed in, with no format check here.
        Intrinsics.throwOnFailure(result);
        ((MutablePreferences) preferences).set(UserPreferences.photoUrlKey, value);
        return Unit.INSTANCE;
    }
}
