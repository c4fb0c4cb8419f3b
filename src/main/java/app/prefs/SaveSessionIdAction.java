package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Two-argument suspend block that writes sessionId into the MutablePreferences passed as its first
 * argument. It finishes without suspending.
 */
public final class SaveSessionIdAction extends cf.h_2 implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String sessionId;

    public SaveSessionIdAction(af.e_2 continuation, String str) {
        super(2, continuation);
        this.sessionId = str;
    }

    @Override
    public final af.e_2 create(Object value, af.e_2 completion) {
        SaveSessionIdAction saveSessionIdAction = new SaveSessionIdAction(completion, sessionId);
        // create stores the preferences that invoke receives, and invokeSuspend reads them back
        // from this field.
        saveSessionIdAction.preferences = value;
        return saveSessionIdAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveSessionIdAction) create((MutablePreferences) value, (af.e_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = SessionKeys.sessionIdKey;
        // Replaces any session id saved earlier under the same key.
        mutablePreferences.set(SessionKeys.sessionIdKey, this.sessionId);
        return Unit.INSTANCE;
    }
}
