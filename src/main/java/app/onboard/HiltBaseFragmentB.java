/*
 * Gives OnBoardSecondFragment its Hilt wiring by wrapping the host context, building the fragment
 * component on demand and injecting prefsUtils a single time. Each onAttach overload first ensures
 * the wrapper exists and then injects, because injection goes through generatedComponent.
 * getContext and onGetLayoutInflater return or use the wrapper so that view and dependency lookups
 * see this fragment's component. Only componentManager is published across threads, using
 * double-checked locking.
 */
package app.onboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.di2.ActivityCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import app.base.BaseViewModel;
import app.di2.SingletonComponentImpl;
import app.component.ComponentProvider;

public abstract class HiltBaseFragmentB<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager created under the lock in generatedComponent is seen fully built
     * by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix is disabled; getContext then returns the wrapper even once
     * the fragment's own context is null.
     */
    public boolean contextAttached;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // The existing wrapper ties the fragment to its first activity, so attaching to a
        // different activity fails checkState with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextAttached();
        // Repeat attaches reach this call, but the injected flag makes every call after the first
        // return at once.
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextAttached();
        injectOnce();
    }

    @Override // app.component.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Re-checking under the lock stops two threads that both saw null from creating two
            // managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach while the fix is enabled, no context is returned instead
        // of an outdated wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextAttached();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps super's factory, so view models can be supplied from the
        // component while super's factory remains the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to the fragment wrapper gives inflated views access to
        // the fragment component.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextAttached() {
        if (this.componentContext == null) {
            // Created once; a later attach reuses this wrapper, which the activity check in
            // onAttach(Activity) relies on.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection through the fragment's component, done once.
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // These casts bind this base class to OnBoardSecondFragment only; another subclass would
        // throw ClassCastException on first attach.
        OnBoardSecondFragmentInjector component = (OnBoardSecondFragmentInjector) this.generatedComponent();
        OnBoardSecondFragment fragment = (OnBoardSecondFragment) this;
        // The component is cast to ActivityCImpl, and its singleton component provides the
        // preference store.
        SingletonComponentImpl singletonComponent = ((ActivityCImpl) component).singletonComponent;
        SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
        fragment.prefsUtils = SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
    }
}
