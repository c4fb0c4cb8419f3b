/*
 * Connects a data-binding fragment to Hilt dependency injection. On attach it wraps the host
 * context in a component context wrapper and runs injection once. It then serves that wrapper as
 * the fragment's context and uses it for layout inflation, so views and view models resolve
 * through the fragment's component. The component manager is made lazily under a lock. Injection
 * fills the dashboard's preference store and permission checker from the singleton component, so
 * both attach paths must run before those fields are read.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;

import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;
import global.cloud.storage.utils.StoragePermissionChecker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once on first attach and reused. getContext returns this wrapper and never the raw
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from the Hilt get-context fix flag when the wrapper is made. While it is true,
     * getContext keeps returning the wrapper even after the fragment is detached.
     */
    public boolean contextAttached;
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Guards against injecting twice, because both onAttach overloads may run for one attachment.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // A retained fragment attached again to a different activity would keep an old wrapper, so
        // that case fails fast here.
        Preconditions.checkState(
                manager == null
                        || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNecessary();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field builds the manager at most once, even when
        // several threads ask for it.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, and after detach when the flag is off, this returns null just
        // as a plain fragment does.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment can
        // reach its Hilt component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the work starts, so a call that re-enters during injection
            // does not start a second pass.
            injected = true;
            GeneratedFragmentComponent generatedFragmentComponent = (GeneratedFragmentComponent) generatedComponent();
            // Injection casts this to CloudMainDashboard, so it requires that subclass and throws
            // ClassCastException for any other.
            CloudMainDashboard dashboard = (CloudMainDashboard) this;
            SingletonComponentImpl singletonComponentImpl = ((ActivityCImpl) generatedFragmentComponent).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponentImpl);
            dashboard.prefsUtils = SingletonComponentImpl.providePreferenceStore(singletonComponentImpl);
            dashboard.clientPermissionUtils = (StoragePermissionChecker) singletonComponentImpl.utilsProvider.get();
        }
    }
}
