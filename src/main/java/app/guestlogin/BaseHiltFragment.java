/*
 * Gives a fragment Hilt injection and a component-aware context. Both onAttach overloads first
 * build the context wrapper with ensureComponentManager, then run injectIfNeeded. injectIfNeeded
 * pulls the singleton component from the lazily built fragment component and sets the helpers on
 * the GuestLoginFragment. getContext and onGetLayoutInflater hand out the wrapped context, so
 * callers and inflated views see it rather than the raw host context.
 */
package app.guestlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import global.cloud.storage.ui.Guest.GuestLoginFragment;
import global.cloud.storage.utils.StoragePermissionChecker;
import app.component.ComponentProvider;

/**
 * Hilt base of {@link GuestLoginFragment}: wraps its context and injects its fields when attached.
 */
public abstract class BaseHiltFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<BINDING, VM>
    implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a fully built
     * manager when another thread creates it.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Null until the first ensureComponentManager call; after that the same wrapper is kept and
     * returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Guards creation of generatedComponentManager, so at most one manager is built even with
     * concurrent first calls.
     */
    public final Object componentLock = new Object();

    /**
     * Set to true before injecting, so a second onAttach, or an injection that throws partway,
     * never injects again.
     */
    public boolean injected = false;

    public boolean contextReady;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // On a re-attach the existing wrapper must belong to this same activity; attaching to a
        // different activity fails with IllegalArgumentException.
        Preconditions.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix flag was reported disabled when the
        // wrapper was made; in that case the cached wrapper is still returned after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested through this fragment go through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records the flag once, when the wrapper is first created, and getContext then relies
            // on it.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component must really be an ActivityCImpl and this fragment a
            // GuestLoginFragment; otherwise these casts throw ClassCastException.
            GuestLoginFragmentInjector injector = (GuestLoginFragmentInjector) this.generatedComponent();
            GuestLoginFragment fragment = (GuestLoginFragment) this;
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponent);
            fragment.setMediaHelper((StoragePermissionChecker) singletonComponent.storagePermissionCheckerProvider.get());
            fragment.setFileHelper(SingletonComponentImpl.providePreferenceStore(singletonComponent));
        }
    }
}
