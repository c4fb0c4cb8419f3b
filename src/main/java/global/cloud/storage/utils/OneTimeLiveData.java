/*
 * A MutableLiveData that raises a pending flag on every setValue. On observe, it wraps the
 * caller's observer in an ActionDispatcher inside an ObserverWrapper, and the dispatcher receives
 * this instance and the observer.
 */
package global.cloud.storage.utils;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.billing.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.observers.ObserverWrapper;

public final class OneTimeLiveData<T> extends MutableLiveData<T> {
   /**
    * Starts false and is set true on each new value. Other code with access to this instance can
    * read or reset it atomically.
    */
   public final AtomicBoolean pending = new AtomicBoolean(false);

   @Override
   public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      ActionDispatcher dispatcher = new ActionDispatcher(22, this, observer);
      super.observe(owner, new ObserverWrapper(14, dispatcher));
   }

   @Override
   public final void setValue(T value) {
      // The flag is raised before super.setValue, which notifies active observers synchronously,
      // so they already see it as true. postValue ends in setValue, so it raises the flag too.
      this.pending.set(true);
      super.setValue(value);
   }
}
