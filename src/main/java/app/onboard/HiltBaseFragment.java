/*
 * Supplies Hilt's per-fragment wiring for OnBoardFirstFragment. The attach hooks wrap the host
 * context, the fragment component is built lazily, and prefsUtils is injected once. onAttach calls
 * ensureContextAttached before injectOnce, and getContext and onGetLayoutInflater hand out the
 * wrapped context so that lookups and inflated views resolve against this fragment's component.
 * componentManager is the one field guarded for cross-thread use, through double-checked locking
 * in generatedComponent.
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

public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds whether FragmentGetContextFix is disabled; when true, getContext keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean contextAttached;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only for the same activity, because the wrapper built on
        // first attach is kept; a different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextAttached();
        // Guarded by the injected flag, so a second attach does not inject prefsUtils again.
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
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
        // Before attach, or after detach when the fix is enabled, this reports no context rather
        // than returning a stale wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextAttached();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory with Hilt's fragment factory, so Hilt view models can receive
        // injected dependencies while super's factory stays the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a fragment wrapper lets views inflated here reach the fragment
        // component, not only the activity's.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextAttached() {
        if (this.componentContext == null) {
            // Built only on the first call; later calls keep this wrapper, which is why
            // onAttach(Activity) checks that the activity still matches.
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
        // Both casts tie this base class to OnBoardFirstFragment; any other subclass fails here
        // with ClassCastException.
        OnBoardFirstFragmentInjector component = (OnBoardFirstFragmentInjector) this.generatedComponent();
        OnBoardFirstFragment fragment = (OnBoardFirstFragment) this;
        // The component must be an ActivityCImpl, and the preference provider comes from the
        // singleton component it holds.
        SingletonComponentImpl singletonComponent = ((ActivityCImpl) component).singletonComponent;
        SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
        fragment.prefsUtils = SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
    }
}
