package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import base.BaseBindingFragment;
import app.base.BaseViewModel;

import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;
import global.cloud.storage.utils.StoragePermissionChecker;

import z3.f0_2;

/**
 * Base that attaches a Hilt fragment component; injectIfNecessary casts this to
 * CloudMainDashboard, so any other subclass fails there.
 */
public abstract class HiltBaseFragment<BINDING extends androidx.databinding.e_2, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements pc.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextAttached;
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // Reattaching to a different activity is rejected, because the component manager is bound
        // to the first one.
        f0_2.c(
                manager == null
                        || dagger.hilt.android.internal.managers.g_2.b(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads can run for one attach; the injected flag keeps injection to a
        // single pass.
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNecessary();
    }

    @Override
    public final Object c() {
        // Double-checked with a volatile field and lock, so only one component holder is ever
        // created.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentHolder.c();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null; after it, the component-aware wrapper context is
        // returned instead of the raw one.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final g1_2 getDefaultViewModelProviderFactory() {
        return m9.b_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over the wrapper context so views it inflates can reach the same
        // component.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Created once, on the first attach; later calls keep the existing wrapper.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            contextAttached = f0_2.k(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so a second call skips even if injection throws part way
            // through.
            injected = true;
            GeneratedFragmentComponent generatedFragmentComponent = (GeneratedFragmentComponent) c();
            CloudMainDashboard dashboard = (CloudMainDashboard) this;
            SingletonComponentImpl singletonComponentImpl = ((ActivityCImpl) generatedFragmentComponent).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponentImpl);
            dashboard.prefsUtils = SingletonComponentImpl.providePreferenceStore(singletonComponentImpl);
            dashboard.clientPermissionUtils = (StoragePermissionChecker) singletonComponentImpl.utilsProvider.get();
        }
    }
}
