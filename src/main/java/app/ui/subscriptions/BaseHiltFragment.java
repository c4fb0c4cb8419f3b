/*
 * Base for a data-binding fragment that takes part in Hilt injection. It creates its fragment
 * component manager lazily and wraps the host context so that getContext and the layout inflater
 * resolve through that component. It routes the default ViewModel factory through Hilt's fragment
 * factory. Both onAttach overloads share the injectionDone flag, so whichever runs first does the
 * one-time setup. ensureContext must run before the wrapped context is read, and both attach paths
 * call it before anything else.
 */
package app.ui.subscriptions;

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



import global.cloud.storage.ui.subscriptions.PremiumSubscriptionFragment;

import app.base.BaseViewModel;
import app.di2.SingletonComponentImpl;


public abstract class BaseHiltFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseBindingFragment<BINDING, VM>
    implements GeneratedComponentManager<Object> {

    /**
     * Guards the lazy creation in generatedComponent. componentManager is volatile, so the
     * unlocked first check sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once in ensureContext and then reused across calls. It stays null until the fragment
     * is attached or its context is first requested with a base context present.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Fixed from the Hilt flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after the base context has gone away.
     */
    public boolean contextReady;
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A fragment re-attached to a different activity would keep a wrapper bound to the old
        // activity. The check therefore passes on the first attach (no wrapper yet) or when the
        // activities match, and throws otherwise.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContext();
        // The flag is set before the setup runs, so an attach that happens again later skips it.
        if (!injectionDone) {
            injectionDone = true;
            // One-time injection through the generated component.
            SubscriptionFragmentInjector injector = (SubscriptionFragmentInjector) generatedComponent();
            PremiumSubscriptionFragment fragment = (PremiumSubscriptionFragment) this;
            // The generated component is cast to the activity component type to reach its
            // singleton component.
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.provide(singletonComponent);
            SingletonComponentImpl.provide(singletonComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same steps as the Activity overload but skips the re-attach check.
        super.onAttach(context);
        ensureContext();
        if (!injectionDone) {
            injectionDone = true;
            SubscriptionFragmentInjector injector = (SubscriptionFragmentInjector) generatedComponent();
            PremiumSubscriptionFragment fragment = (PremiumSubscriptionFragment) this;
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.provide(singletonComponent);
            SingletonComponentImpl.provide(singletonComponent);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids taking the lock once the manager exists. The second read inside
        // the lock stops two threads from each building their own manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null instead of wrapping a null
        // context. This is the state before the first attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper, and contextReady is decided from the base
            // context present at that moment.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed as the delegate, so Hilt's fragment factory wraps it
        // rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a context wrapper lets views inflated for this fragment reach
        // the fragment's component.
        return baseInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}
