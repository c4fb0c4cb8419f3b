/*
 * A suspend lambda that puts one captured user token into a DataStore preferences edit. Each
 * invoke goes through create, which copies the token into a new instance and keeps the
 * MutablePreferences receiver in L$0. invokeSuspend then writes the token under
 * UserDataStore.USER_TOKEN and returns without suspending.
 */
package global.cloud.storage.utils;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUserToken extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userToken;
    public Object L$0;

    public SaveUserToken(Continuation continuation, String str) {
        super(2, continuation);
        this.$userToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveUserToken saveUserToken = new SaveUserToken(continuation, this.$userToken);
        // Without this assignment, the cast and set in invokeSuspend would operate on a null
        // receiver.
        saveUserToken.L$0 = obj;
        return saveUserToken;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveUserToken) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown here, so the token is not written in that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(UserDataStore.USER_TOKEN, this.$userToken);
        return Unit.INSTANCE;
    }
}
