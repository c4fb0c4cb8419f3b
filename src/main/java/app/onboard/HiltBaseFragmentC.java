/*
 * Provides the Hilt setup that OnBoardThirdFragment inherits: a context wrapper tied to the
 * fragment, a fragment component created on first use, and one-time injection of prefsUtils.
 * Attach runs ensureContextAttached and then injectOnce, because injection pulls from
 * generatedComponent. getContext and onGetLayoutInflater expose the wrapper so that later lookups
 * and inflated views use this fragment's component. The component manager alone is made visible
 * across threads, through double-checked locking.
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

public abstract class HiltBaseFragmentC<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager assigned inside the synchronized block is fully visible to
     * threads taking the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Records whether FragmentGetContextFix is disabled; if so, getContext still returns the
     * wrapper after the fragment loses its base context.
     */
    public boolean contextAttached;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Reattaching is allowed only to the activity the wrapper already points at; any other
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextAttached();
        // Safe to reach on every attach, since injectOnce exits early once injected is true.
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
            // The inner null check under the lock keeps racing threads from each building their
            // own manager.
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
        // No context is reported before attach, or after detach when the fix is active, so callers
        // cannot get a wrapper for a detached fragment.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextAttached();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory, with super's factory wrapped
        // as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around this fragment, so inflated views can reach
        // the fragment component.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextAttached() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper; it then stays fixed, which the same-activity
            // check in onAttach(Activity) depends on.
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

        // These casts tie the base class to OnBoardThirdFragment; a different subclass would throw
        // ClassCastException during its first attach.
        OnBoardThirdFragmentInjector component = (OnBoardThirdFragmentInjector) this.generatedComponent();
        OnBoardThirdFragment fragment = (OnBoardThirdFragment) this;
        // The component has to be an ActivityCImpl, and the preference provider comes from its
        // singleton component.
        SingletonComponentImpl singletonComponent = ((ActivityCImpl) component).singletonComponent;
        SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
        fragment.prefsUtils = SingletonComponentImpl.provideSharedPreferenceProvider(singletonComponent);
    }
}
