/*
 * Base fragment that connects a data-bound fragment to Hilt. On attach it first builds a context
 * wrapper tied to this fragment, then injects dependencies once. The generated component behind
 * that injection is created under a lock the first time it is needed. getContext and the layout
 * inflater both hand out the wrapped context, and view models come from Hilt's fragment factory,
 * which wraps the default one.
 */
package app.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseViewModel;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import global.cloud.storage.ui.view_pager.ViewPagerFragment;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.ReservedPlaceholder;

public abstract class HiltViewPagerFragment<BINDING extends androidx.databinding.e_2, VM extends BaseViewModel>
        extends app.base.BaseBindingFragment<BINDING, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Guards the double-checked creation in generatedComponent(). Because component is volatile, a
     * thread that sees it non-null also sees it fully built.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager component;
    /**
     * Set from the platform fix flag when the wrapper is built. Together with a null base context,
     * it decides whether getContext returns null.
     */
    public boolean contextReady;
    public boolean injected = false;
    /**
     * Hilt wrapper around the base context. ensureComponentManager creates it once and it is then
     * reused.
     */
    public ContextWrapper componentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is accepted only for the activity the existing wrapper already belongs
        // to.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injectOnce returns early after its first run, so repeated attaches do not inject again.
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context yet, this returns null instead of building a wrapper, unless
        // contextReady was already set.
        if (super.getContext() == null && !contextReady) {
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the component the first time it is attached.
    public final void injectOnce() {
        // The flag is set before the component lookup, so if the lookup or a cast throws, no later
        // attach retries injection.
        if (injected) return;
        injected = true;
        FragmentComponentEntry componentEntry = (FragmentComponentEntry) this.generatedComponent();
        // This cast needs the concrete fragment to be a ViewPagerFragment; any other subclass
        // throws ClassCastException here.
        ViewPagerFragment fragment = (ViewPagerFragment) this;
        ActivityCImpl componentImpl = (ActivityCImpl) componentEntry;

        SingletonComponentImpl.providePreferenceStore(componentImpl.singletonComponent);

        AppContextHolder uploadManager = (AppContextHolder) componentImpl.singletonComponent.sessionManagerProvider.get();

        // The one field this method assigns: the preference store, taken from the singleton
        // component.
        fragment.prefsUtils = SingletonComponentImpl.providePreferenceStore(componentImpl.singletonComponent);

        ReservedPlaceholder guestRepository = (ReservedPlaceholder) componentImpl.singletonComponent.guestRepositoryProvider.get();
    }
}
