/*
 * A suspend lambda that writes one captured photo URL into a DataStore preferences edit. create
 * binds the MutablePreferences receiver into L$0, invoke builds a fresh instance and runs it at
 * once, and invokeSuspend stores the URL under UserDataStore.PHOTO_URL. It never suspends.
 */
package global.cloud.storage.utils;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavePhotoUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $photoUrl;
    public Object L$0;

    public SavePhotoUrl(Continuation continuation, String str) {
        super(2, continuation);
        this.$photoUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavePhotoUrl savePhotoUrl = new SavePhotoUrl(continuation, this.$photoUrl);
        // invokeSuspend reads the receiver from L$0, so it must be stored here before the body
        // runs.
        savePhotoUrl.L$0 = obj;
        return savePhotoUrl;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SavePhotoUrl) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumption value is a failure, this rethrows it before any write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(UserDataStore.PHOTO_URL, this.$photoUrl);
        return Unit.INSTANCE;
    }
}
