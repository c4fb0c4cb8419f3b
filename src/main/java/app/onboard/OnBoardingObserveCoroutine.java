/*
 * A coroutine that subscribes a MultiLambda, bound to the onboarding binding, to the view model's
 * dataState for as long as the fragment's view lifecycle lasts. create copies the fragment and
 * binding into a fresh instance for each start. invoke builds that instance and runs its body at
 * once, and the body never suspends, so the coroutine ends right after registering the observer.
 */
package app.onboard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.MultiLambda;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.databinding.OnboardBindingBase;

import kotlin.jvm.functions.Function2;

import global.cloud.storage.ui.onboard.OnBoardViewModel;
import global.cloud.storage.ui.onboard.OnBoardingFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import app.observers.ObserverWrapper;

public final class OnBoardingObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingFragment fragment;
    public final OnboardBindingBase binding;

    public OnBoardingObserveCoroutine(OnBoardingFragment fragment, OnboardBindingBase binding, Continuation continuation) {
        // Arity 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnBoardingObserveCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        OnBoardingObserveCoroutine coroutine = (OnBoardingObserveCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body completes synchronously, so Unit is returned directly and no suspension marker
        // is passed back.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnBoardingFragment fragment = this.fragment;
        OnBoardViewModel localScopedVariable = fragment.getViewModel();
        LiveData viewModel = localScopedVariable.dataState;
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so this must run
        // after the fragment's view is created.
        LifecycleOwner lifecycle = fragment.getViewLifecycleOwner();
        MultiLambda __doWork = new MultiLambda(binding, 3);
        // Observe the onboarding state for the lifetime of the fragment's view.
        viewModel.observe(lifecycle, new ObserverWrapper(7, __doWork));
        return Unit.INSTANCE;
    }
}
