/*
 * Makes a binding fragment injectable through Hilt. On attach it wraps the base context in a
 * component context wrapper and then injects once. The component manager behind generatedComponent
 * is created lazily under a lock. getContext and the layout inflater hand out the wrapped context,
 * so views and lookups made through them see the component. Injection casts the fragment to
 * SplashScreenFragment and sets its prefsUtils from the singleton component.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.component.ComponentProvider;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import global.cloud.storage.ui.splash.SplashScreenFragment;

public abstract class HiltBaseFragment<BINDING extends androidx.databinding.e_2, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM>
        implements ComponentProvider {

   /**
    * The wrapped context, created once and then kept.
    */
   public ContextWrapper fragmentComponentManager;
  /**
   * Holds the value of isFragmentGetContextFixDisabled; when it is false, getContext returns null
   * while the base context is null.
   */
  public boolean contextFixEnabled;
  /**
   * Marked volatile so the double-checked creation in generatedComponent publishes a fully built
   * manager.
   */
  public volatile FragmentComponentManager activityComponentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so even a failing injection is not retried on a later attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentComponentManager = this.fragmentComponentManager;
    // Rejects a second attach to a different activity; a first attach, or another attach to the
    // same activity, passes.
    Preconditions.checkState(
        fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    if (this.activityComponentManager == null) {
        synchronized (this.componentLock) {
            if (this.activityComponentManager == null) {
                this.activityComponentManager = new FragmentComponentManager(this);
            }
        }
    }
    return this.activityComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, and the result then depends on contextFixEnabled.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentManager();
    return fragmentComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component wrapper as their context rather than the plain activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper; later calls keep it even if the base context has
    // changed.
    if (fragmentComponentManager == null) {
      fragmentComponentManager =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;

      ComponentInterface component = ((ComponentInterface) this.generatedComponent());
      // Any subclass other than SplashScreenFragment fails this cast with a ClassCastException.
      SplashScreenFragment fragment = (SplashScreenFragment) this;
      ActivityCImpl activityCImpl = (ActivityCImpl) component;
      SingletonComponentImpl singletonComponent = activityCImpl.singletonComponent;

      SingletonComponentImpl.providePreferenceStore(singletonComponent);
      fragment.prefsUtils = SingletonComponentImpl.providePreferenceStore(singletonComponent);
    }
  }
}
