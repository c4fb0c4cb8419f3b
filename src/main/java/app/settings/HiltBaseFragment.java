/*
 * Adds Hilt dependency injection to a data-binding fragment. On attach it wraps the context in a
 * Hilt context wrapper, then injects SettingsFragment's fields once from the component.
 * generatedComponent builds the FragmentComponentManager lazily. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views see the Hilt
 * component, and view models get their factory through Hilt's default factories. initContext has
 * to run before injectMembers; after the first call, repeated calls to either do nothing.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;
import global.cloud.storage.ui.settings.SettingsFragment;
import global.cloud.storage.utils.StoragePermissionChecker;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import app.component.ComponentProvider;

public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<BINDING, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that, under the double-checked locking in generatedComponent, any thread sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Guards the one-time creation of componentHolder.
     */
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    /**
     * Set in initContext from FragmentGetContextFix. When true, getContext keeps returning the
     * wrapper even after the fragment's own context has become null.
     */
    public boolean isContextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = componentManager;
        // Re-attaching to a different activity fails this check, because the wrapper built for the
        // first activity would otherwise be reused.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read avoids synchronizing after the first call, and
        // the locked read stops two threads from creating two managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached, unless isContextReady says to keep serving
        // the wrapper.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        initContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so that views inflated by this fragment can
        // be injected from its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContext() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set before the fields are filled, so a second onAttach does not inject
            // again.
            injected = true;
            // The component is cast to SettingsFragmentInjector and later to ActivityCImpl, and
            // this is cast to SettingsFragment, so only SettingsFragment can use this injection
            // path.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;

            final SingletonComponentImpl singleton = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singleton);
            Intent intent = (Intent) singleton.intentProvider.get();
            settingsFragment.signInClient = (GoogleSignInClient) singleton.userRepositoryProvider.get();
            settingsFragment.prefsUtils = SingletonComponentImpl.providePreferenceStore(singleton);
            settingsFragment.utils = (StoragePermissionChecker) singleton.utilsProvider.get();
        }
    }
}
