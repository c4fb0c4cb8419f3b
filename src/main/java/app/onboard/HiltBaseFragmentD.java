/*
 * Wires the Hilt-managed OnBoardingFragment. It wraps the host context for the fragment, creates
 * the fragment component on first request and injects prefsUtils exactly once. Both onAttach
 * overloads set up the wrapper before injecting, since injection reads from generatedComponent.
 * getContext and onGetLayoutInflater pass the wrapper on so that inflated views and dependency
 * lookups reach this fragment's component. componentManager is the only field published between
 * threads, through double-checked locking.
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

import global.cloud.storage.ui.onboard.OnBoardingFragment;
import app.component.ComponentProvider;


public abstract class HiltBaseFragmentD<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the manager created in generatedComponent's locked block is seen complete by any
     * thread reading it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix; when the fix is disabled, getContext returns the wrapper
     * even though the base context is gone.
     */
    public boolean contextAttached;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Because the wrapper is created once, reattaching to a different activity is rejected:
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextAttached();
        // Every attach calls this, but only the first call injects, because of the injected flag.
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
            // Checking again while holding the lock means only one FragmentComponentManager is
            // ever stored, even when two threads arrive together.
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
        // The fragment reports no context before attach, or after detach when the fix applies,
        // rather than exposing a leftover wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextAttached();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Installs Hilt's fragment view model factory, keeping super's factory as the one it
        // delegates to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // A clone of the inflater bound to a fragment wrapper lets inflated views resolve
        // dependencies from the fragment component.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextAttached() {
        if (this.componentContext == null) {
            // First call only; the wrapper then stays for the fragment's life, which is what the
            // activity check in onAttach(Activity) protects.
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
        // These casts limit this base to OnBoardingFragment; any other subclass throws
        // ClassCastException on its first attach.
        OnBoardingFragmentInjector component = (OnBoardingFragmentInjector) this.generatedComponent();
        OnBoardingFragment fragment = (OnBoardingFragment) this;
        // The component is cast to ActivityCImpl, and its singleton component supplies the
        // preference store that is assigned to prefsUtils.
        SingletonComponentImpl singletonComponent = ((ActivityCImpl) component).singletonComponent;
        SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
        fragment.prefsUtils = SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
    }
}
