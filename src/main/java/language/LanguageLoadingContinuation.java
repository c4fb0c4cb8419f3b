/*
 * Coroutine block run for each loading-state value. It hides the binding's frame container while
 * loading is true and shows it when loading is false. create copies the boolean into a fresh
 * instance, invoke builds that instance and runs its body at once, and invokeSuspend does the view
 * work. It reads the fragment's binding every time it runs.
 */
package language;


import android.view.View;

import app.base.BaseBindingFragment;

import app.databinding.ListBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import global.cloud.storage.ui.language.LanguageFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class LanguageLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public boolean loading;
  public final LanguageFragment fragment;

  public LanguageLoadingContinuation(LanguageFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    LanguageLoadingContinuation continuation = new LanguageLoadingContinuation(this.fragment, completion);
    // Unboxes the value, so a null Boolean would throw NullPointerException here.
    continuation.loading = (Boolean)value;
    return continuation;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Boolean loading = (Boolean)object;
    Continuation completion = (Continuation)object2;
    LanguageLoadingContinuation continuation = (LanguageLoadingContinuation)create(loading, completion);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so it runs synchronously and invoke returns Unit directly.
    continuation.invokeSuspend(unit);
    return unit;
  }

  // hides the frame while loading, shows it otherwise
  @Override
  public final Object invokeSuspend(Object payload) {
    // Rethrows if the coroutine was resumed with a failure instead of a value.
    ResultKt.throwOnFailure(payload);
    View frame = null;
    boolean isLoading = this.loading;
    BaseBindingFragment fragment = this.fragment;
    int visibility;
    if (isLoading) {
      frame = ((ListBaseBinding)fragment.getBinding()).frameContainer;
      visibility = View.GONE;
    } else {
      frame = ((ListBaseBinding)fragment.getBinding()).frameContainer;
      visibility = View.VISIBLE;
    }
    frame.setVisibility(visibility);
    return Unit.INSTANCE;
  }
}
