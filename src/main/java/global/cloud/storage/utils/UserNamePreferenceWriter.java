/*
 * A suspend lambda that writes one user name into DataStore MutablePreferences under
 * UserDataStore.USER_NAME. invoke makes a copy bound to the given preferences and continuation,
 * runs the body synchronously with Unit and returns Unit. Nothing in the body suspends.
 */
package global.cloud.storage.utils;

import androidx.datastore.preferences.core.MutablePreferences;

import app.cloudfiles.Intrinsics;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import app.functions.SuspendFunction2;
import app.result.Unit;

public final class UserNamePreferenceWriter extends SuspendLambda implements SuspendFunction2 {
   /**
    * Assigned only in create. invokeSuspend casts it to MutablePreferences, so another type fails
    * with ClassCastException.
    */
   public Object preferences;
   public final String userName;

   public UserNamePreferenceWriter(Continuation2 completion, String userName) {
      super(2, completion);
      this.userName = userName;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Each invocation gets its own instance carrying the same user name, with the preferences
      // set just after construction.
      UserNamePreferenceWriter writer = new UserNamePreferenceWriter(completion, this.userName);
      writer.preferences = value;
      return writer;
   }

   @Override
   public final Object invoke(Object mutablePreferences, Object continuation) {
      UserNamePreferenceWriter writer = (UserNamePreferenceWriter)this.create((MutablePreferences)mutablePreferences, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      // The result of the body is ignored, and the caller always gets Unit back.
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Intrinsics.throwOnFailure(result);
      MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
      // Replaces any user name already stored under this key.
      mutablePreferences.set(UserDataStore.USER_NAME, this.userName);
      return Unit.INSTANCE;
   }
}
