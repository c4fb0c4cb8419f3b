package language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import global.cloud.storage.ui.language.LanguageFragment;

import z3.f0_2;

/**
 * Hilt base for the language screen. It wraps the context, builds the component lazily, and
 * injects the fragment once.
 */
public abstract class LanguageBaseFragment<BINDING extends androidx.databinding.e_2, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements pc.b_2 {
  public dagger.hilt.android.internal.managers.i_2 componentContext;
  /**
   * volatile so the unlocked read in c() sees a fully built component.
   */
  public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
  public boolean injectionAllowed;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.i_2 c = this.componentContext;
    // Only a first attach, or a reattach to the same activity, passes this check. A retained
    // fragment moving to a new activity fails here.
    f0_2.c(c == null || dagger.hilt.android.internal.managers.g_2.b(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public final Object c() {
    if (this.generatedComponent == null) {
      synchronized (this.componentLock) {
        if (this.generatedComponent == null) {
          this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
        }
      }
    }
    return this.generatedComponent.c();
  }

  @Override
  public final Context getContext() {
    // After detach, the wrapped context is still returned if injection was allowed when it was
    // first wrapped.
    if (super.getContext() != null || this.injectionAllowed) {
      this.initContext();
      return this.componentContext;
    }
    return null;
  }

  @Override
  public final g1_2 getDefaultViewModelProviderFactory() {
    return m9.b_2.D(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
  }

  public final void initContext() {
    // The context is wrapped only once. Later attaches keep the first wrapper.
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new dagger.hilt.android.internal.managers.i_2(context, this);
      this.injectionAllowed = f0_2.k(super.getContext());
    }
  }

  public final void injectOnce() {
    if (!this.injected) {
      // The flag is set before the component is fetched, so the second onAttach never injects
      // again, and a failure below still leaves the fragment marked injected.
      this.injected = true;
      // The casts require this component type and a LanguageFragment subclass; any other subclass
      // throws ClassCastException here.
      LanguageFragmentInjector componentHolder = (LanguageFragmentInjector) c();
      LanguageFragment fragment = (LanguageFragment) this;
      SingletonComponentImpl singletonComponent = ((ActivityCImpl) componentHolder).singletonComponent;
      SingletonComponentImpl.providePreferenceStore(singletonComponent);
      fragment.prefsUtils = SingletonComponentImpl.providePreferenceStore(singletonComponent);
    }
  }
}
