package app.ui.subscriptions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import global.cloud.storage.ui.subscriptions.PremiumSubscriptionFragment;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import z3.f0_2;

/**
 * Builds its component lazily and injects once, on whichever onAttach overload runs first.
 */
public abstract class BaseHiltFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseBindingFragment<BINDING, VM>
    implements pc.b_2 {

    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
    public i_2 componentContext;
    public boolean contextReady;
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = componentContext;
        // On first attach componentContext is still null, so the check passes.
        f0_2.c(
            contextWrapper == null || g_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContext();
        // The flag is set before injecting, so a second attach through either overload skips
        // injection.
        if (!injectionDone) {
            injectionDone = true;
            // One-time injection through the generated component.
            SubscriptionFragmentInjector injector = (SubscriptionFragmentInjector) c();
            PremiumSubscriptionFragment fragment = (PremiumSubscriptionFragment) this;
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.provide(singletonComponent);
            SingletonComponentImpl.provide(singletonComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injectionDone) {
            injectionDone = true;
            SubscriptionFragmentInjector injector = (SubscriptionFragmentInjector) c();
            PremiumSubscriptionFragment fragment = (PremiumSubscriptionFragment) this;
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.provide(singletonComponent);
            SingletonComponentImpl.provide(singletonComponent);
        }
    }

    @Override
    public final Object c() {
        // Double-checked creation: componentManager is volatile, so the unlocked read sees a fully
        // built instance, and the lock keeps two callers from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach instead of building a wrapper around a null context, unless
        // contextReady was already set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        // Built once; later calls keep the first wrapper even if super's context changes.
        if (componentContext == null) {
            componentContext = new i_2(super.getContext(), this);
            contextReady = f0_2.k(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m9.b_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment use a clone whose context is built from the base
        // inflater and this fragment.
        return baseInflater.cloneInContext(new i_2(baseInflater, this));
    }
}
