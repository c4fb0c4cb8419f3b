/*
 * Wraps the fragment's context in a Hilt component wrapper, builds its injection component lazily,
 * and injects fields when the fragment attaches. Either onAttach overload first creates the
 * wrapper in ensureComponentManager, then runs injectFragment, which reads providers from the
 * singleton component reached through the activity component. getContext and onGetLayoutInflater
 * both hand out the wrapper, so anything resolved from the fragment's context or inflated views
 * reaches the same component. The component is created at most once, under componentLock, and
 * injection is guarded by the injected flag.
 */
package app.selection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.component.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import global.cloud.storage.ui.documents.SelectionDocumentFragment;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.ReservedPlaceholder;
import global.cloud.storage.utils.StoragePermissionChecker;


public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<BINDING, VM> implements ComponentProvider{

    /**
     * Created once by ensureComponentManager from the real host context; getContext returns this
     * wrapper instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without always taking the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * AndroidX can run both onAttach overloads for one attach, so this flag keeps injection to a
     * single pass.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Holds the FragmentGetContextFix flag; when true, getContext still returns the wrapper after
     * the fragment has lost its host context.
     */
    public boolean contextReady;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the cached wrapper and
        // component are tied to the first one.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained."
        );

        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();

    }

    /**
     * Get the component for injection.
     * @return The component used for injection.
     */
    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads racing here build only one
        // FragmentComponentManager.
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
        // With no host context and the fix enabled, callers get null, as with a plain detached
        // fragment, rather than a wrapper around a stale context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment can come from
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context lets views inflated for this fragment
        // reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext so the call does not loop back through this class's getContext
            // override.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the work runs, so a repeated call, such as from the second onAttach
            // overload, skips injection.
            injected = true;

            // The component is cast to the activity component type, and the fragment to
            // SelectionDocumentFragment, the only class whose fields are filled here.
            DownloadNavigationCoroutine hiltComponent = (DownloadNavigationCoroutine) this.generatedComponent();
            SelectionDocumentFragment selectionDocumentFragment = (SelectionDocumentFragment) this;
            ActivityCImpl activityCImpl = (ActivityCImpl) hiltComponent;
            SingletonComponentImpl containerImpl = activityCImpl.singletonComponent;

            SingletonComponentImpl.providePreferenceStore(containerImpl);
            // The permission checker is the one field assigned on the fragment, taken from the
            // singleton component's utils provider.
            selectionDocumentFragment.userPermissionUtils = (StoragePermissionChecker) containerImpl.utilsProvider.get();
            AppContextHolder sessionManager = (AppContextHolder) containerImpl.sessionManagerProvider.get();
            ReservedPlaceholder guestRepository = (ReservedPlaceholder) containerImpl.guestRepositoryProvider.get();
        }
    }
}
