package global.cloud.storage.utils;

import userprefs.UserPreferences;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * DataStore edit block that writes email under EMAIL_ID and overwrites any earlier value.
 */
public final class EmailPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final String email;

   public EmailPreferenceWriter(Continuation completion, String email) {
      super(2, completion);
      this.email = email;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      EmailPreferenceWriter writer = new EmailPreferenceWriter(completion, this.email);
      // The MutablePreferences passed in arrives as value and must be stored before invokeSuspend
      // reads it.
      writer.preferences = value;
      return writer;
   }

   @Override
   public final Object invoke(Object mutablePreferences, Object continuation) {
      // Runs the write synchronously and always returns Unit; it never suspends.
      EmailPreferenceWriter writer = (EmailPreferenceWriter)this.create((MutablePreferences)mutablePreferences, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
      mutablePreferences.set(UserPreferences.emailKey, this.email);
      return Unit.INSTANCE;
   }
}
