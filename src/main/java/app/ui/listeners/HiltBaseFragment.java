/*
 * Gives a binding fragment Hilt dependency injection. On attach it wraps the host context once in
 * a component context and injects fields once. generatedComponent creates the
 * FragmentComponentManager lazily under a lock. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the view-model factory is wrapped for Hilt. injectFragment assumes the
 * concrete fragment is SelectionContactsFragment and its component is an ActivityCImpl.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.ReservedPlaceholder;
import global.cloud.storage.utils.StoragePermissionChecker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.component.ComponentProvider;

import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM>
        implements ComponentProvider {
    /**
     * Created on the first attach and kept afterwards; it is null until then.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so fields are set only once, even though onAttach can run more than
     * once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // super runs first so that super.getContext() returns the host context when
        // initializeComponentContext wraps it.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // A fragment reattached to a different activity throws IllegalStateException here, because
        // the wrapper keeps the first activity's context.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller builds the manager, and later callers
            // skip the lock entirely.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, for example after detach, null is returned unless the
        // get-context fix is disabled; in that case the earlier wrapper is still handed out.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component context, so they can reach the
        // fragment's Hilt components.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts hold only when this fragment is a SelectionContactsFragment and its component
        // is an ActivityCImpl; anything else throws ClassCastException.
        SelectionContactsFragmentInjector injector = (SelectionContactsFragmentInjector) generatedComponent();
        SelectionContactsFragment selectionContactsFragment = (SelectionContactsFragment) this;
        SingletonComponentImpl singletonComponentImpl = ((ActivityCImpl) injector).singletonComponent;
        SingletonComponentImpl.providePreferenceStore(singletonComponentImpl);
        selectionContactsFragment.userPermissionUtils = (StoragePermissionChecker) singletonComponentImpl.utilsProvider.get();
        AppContextHolder appContextHolder = (AppContextHolder) singletonComponentImpl.sessionManagerProvider.get();
        ReservedPlaceholder guestRepository = (ReservedPlaceholder) singletonComponentImpl.guestRepositoryProvider.get();
    }
}
