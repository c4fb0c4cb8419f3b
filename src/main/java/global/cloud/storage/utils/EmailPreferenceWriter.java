/*
 * A suspend lambda that writes one email string into DataStore MutablePreferences under
 * UserDataStore.EMAIL_ID. invoke builds a fresh copy bound to the given preferences and
 * continuation, runs its body at once with Unit and returns Unit. The body never suspends.
 */
package global.cloud.storage.utils;

import androidx.datastore.preferences.core.MutablePreferences;

import app.cloudfiles.Intrinsics;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import app.functions.SuspendFunction2;
import app.result.Unit;

public final class EmailPreferenceWriter extends SuspendLambda implements SuspendFunction2 {
   /**
    * Set only by create. invokeSuspend casts it to MutablePreferences, so any other object throws
    * ClassCastException.
    */
   public Object preferences;
   public final String email;

   public EmailPreferenceWriter(Continuation2 completion, String email) {
      super(2, completion);
      this.email = email;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // A new instance is made for each call, so the stored email is copied while the preferences
      // are bound per invocation.
      EmailPreferenceWriter writer = new EmailPreferenceWriter(completion, this.email);
      writer.preferences = value;
      return writer;
   }

   @Override
   public final Object invoke(Object mutablePreferences, Object continuation) {
      EmailPreferenceWriter writer = (EmailPreferenceWriter)this.create((MutablePreferences)mutablePreferences, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      // The body's result is dropped, and invoke returns Unit whatever happens.
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Intrinsics.throwOnFailure(result);
      MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
      // Overwrites any email already stored under this key.
      mutablePreferences.set(UserDataStore.EMAIL_ID, this.email);
      return Unit.INSTANCE;
   }
}
