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
 * DataStore edit block that writes userName under USER_NAME and overwrites any earlier value.
 */
public final class UserNamePreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final String userName;

   public UserNamePreferenceWriter(Continuation completion, String userName) {
      super(2, completion);
      this.userName = userName;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      UserNamePreferenceWriter writer = new UserNamePreferenceWriter(completion, this.userName);
      // The MutablePreferences passed in arrives as value and must be stored before invokeSuspend
      // reads it.
      writer.preferences = value;
      return writer;
   }

   @Override
   public final Object invoke(Object mutablePreferences, Object continuation) {
      // Runs the write synchronously and always returns Unit; it never suspends.
      UserNamePreferenceWriter writer = (UserNamePreferenceWriter)this.create((MutablePreferences)mutablePreferences, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
      mutablePreferences.set(UserPreferences.nameKey, this.userName);
      return Unit.INSTANCE;
   }
}
