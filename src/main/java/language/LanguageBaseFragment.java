/*
 * Connects the language screen to Hilt-style injection by wrapping the fragment's context in a
 * component-aware wrapper, creating the fragment component on demand and filling the fragment's
 * preference store once. Both onAttach overloads build the wrapper and then inject. getContext and
 * onGetLayoutInflater hand out that wrapper so that views and view models resolve through the
 * component. The cast in injectOnce means only a LanguageFragment can use this base.
 */
package language;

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

import global.cloud.storage.ui.language.LanguageFragment;


public abstract class LanguageBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public volatile FragmentComponentManager generatedComponent;
  public boolean injectionAllowed;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper c = this.componentContext;
    // Fails when the fragment is attached again to a different activity than the one the cached
    // wrapper was built for.
    Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContext();
    this.injectOnce();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContext();
    this.injectOnce();
  }

  // lazily created component, double-checked under the lock
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (this.generatedComponent == null) {
      synchronized (this.componentLock) {
        if (this.generatedComponent == null) {
          this.generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return this.generatedComponent.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While the fragment is detached, this returns null unless the get-context fix is disabled, in
    // which case the cached wrapper is still returned.
    if (super.getContext() != null || this.injectionAllowed) {
      this.initContext();
      return this.componentContext;
    }
    return null;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this fragment get the component-aware context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    // Built only once, so later calls keep the first wrapper.
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.injectionAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectOnce() {
    if (!this.injected) {
      this.injected = true;
      LanguageFragmentInjector componentHolder = (LanguageFragmentInjector) generatedComponent();
      LanguageFragment fragment = (LanguageFragment) this;
      SingletonComponentImpl singletonComponent = ((ActivityCImpl) componentHolder).singletonComponent;
      // The first result is discarded, and the store is requested again for the fragment.
      SingletonComponentImpl.providePreferenceStore(singletonComponent);
      fragment.prefsUtils = SingletonComponentImpl.providePreferenceStore(singletonComponent);
    }
  }
}
