/*
 * Suspend lambda that runs against a MutablePreferences and stores sessionId under
 * SessionKeys.sessionIdKey, which is the shape of a DataStore edit block. create carries the id
 * into a new instance and keeps the preferences argument in it. invokeSuspend then writes the
 * value in a single step.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveSessionIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. If an instance not made by create is run, the null here makes set throw
     * NullPointerException.
     */
    public Object preferences;
    public final String sessionId;

    public SaveSessionIdAction(Continuation continuation, String str) {
        super(2, continuation);
        this.sessionId = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveSessionIdAction saveSessionIdAction = new SaveSessionIdAction(completion, sessionId);
        saveSessionIdAction.preferences = value;
        return saveSessionIdAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveSessionIdAction) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = SessionKeys.sessionIdKey;
        // Writing under the same key replaces any session id stored earlier.
        mutablePreferences.set(SessionKeys.sessionIdKey, this.sessionId);
        return Unit.INSTANCE;
    }
}
