/*
 * Hilt-enabled base for data-binding fragments. It lazily builds a FragmentComponentManager, wraps
 * the attach context in a FragmentContextWrapper, and routes getContext, the layout inflater and
 * the default ViewModel factory through that wrapper and component. Both onAttach overloads call
 * initContext after the superclass attach, so the wrapper is built once from the real attach
 * context and then reused. The injected flag makes the injection block run a single time per
 * instance. That block casts this to PremiumBetaSubscriptionFragment, so the concrete instance
 * must be that class.
 */
package premium;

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

import global.cloud.storage.ui.subscriptions.betasubscription.PremiumBetaSubscriptionFragment;
import app.component.ComponentProvider;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;


public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent. It is volatile so a thread that sees a non-null
     * reference also sees a fully constructed manager, which the unlocked first read relies on.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the second, locked null check in generatedComponent. It is final so every thread
     * locks the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Set once by initContext and kept for the fragment's lifetime. getContext returns it, and the
     * onAttach(Activity) check uses it as the source for findActivity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after the superclass context has become null.
     */
    public boolean hasParentContext;
    /**
     * Guards the injection block so a second onAttach, through either overload, does not repeat
     * it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // initContext never rebuilds the wrapper, so a fragment reattached to another activity
        // would keep one bound to the old activity. In that case this throws
        // IllegalStateException. A first attach (wrapper null) or a reattach to the same activity
        // passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so super.getContext() is already non-null when the wrapper is
        // built.
        this.initContext();
        // Resolves the fragment's dependencies once through the Hilt component.
        if (!this.injected) {
            // The flag is set before the component is used, so it stays true even if the lines
            // below throw.
            this.injected = true;
            // The component for this fragment is cast to PremiumFragmentInjector and then to
            // ActivityCImpl to reach the shared singleton component.
            PremiumFragmentInjector injector = (PremiumFragmentInjector) this.generatedComponent();
            PremiumBetaSubscriptionFragment fragment = (PremiumBetaSubscriptionFragment) this;
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponent);
            SingletonComponentImpl.providePreferenceStore(singletonComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one reuses an existing wrapper without comparing its
        // activity to the new context.
        super.onAttach(context);
        this.initContext();
        // Resolves the fragment's dependencies once through the Hilt component.
        if (!this.injected) {
            this.injected = true;
            PremiumFragmentInjector injector = (PremiumFragmentInjector) this.generatedComponent();
            PremiumBetaSubscriptionFragment fragment = (PremiumBetaSubscriptionFragment) this;
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponent);
            SingletonComponentImpl.providePreferenceStore(singletonComponent);
        }
    }

    @Override
    public final Object generatedComponent() {
        // First read without locking; once the manager is set, later calls never enter the
        // synchronized block.
        FragmentComponentManager manager = this.componentManager;
        if (manager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                // Re-read under the lock because two threads can both see null above; the first
                // one to enter creates the manager.
                manager = this.componentManager;
                if (manager == null) {
                    manager = new FragmentComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return manager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // super.getContext() is null before attach and after detach. This returns null then,
        // unless the flag recorded in initContext says the wrapper should still be returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        // Builds the wrapper lazily if getContext runs after the framework attaches but before
        // this class's onAttach has called initContext.
        this.initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the framework factory with Hilt's factory so Hilt-annotated view models are
        // injected; the delegate is kept for other view models.
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so views inflated by this fragment get a context
        // tied to the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // The guard makes this idempotent: the wrapper and the flag are computed on the first call
        // and never refreshed.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
