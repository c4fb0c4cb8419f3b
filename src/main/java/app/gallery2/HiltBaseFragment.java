/*
 * Adds Hilt dependency injection on top of BaseBindingFragment. It wraps the fragment's context
 * and layout inflater in a component context, creates the fragment component manager lazily, and
 * injects fields once when the fragment attaches. onAttach calls initContext before
 * injectFragment, so the wrapped context exists before the component is asked for. injectFragment
 * casts the fragment to GalleryVideoFragment and the component to DownloadNavigationCoroutine and
 * ActivityCImpl, so attaching any other subclass throws ClassCastException. View models come from
 * Hilt's fragment factory, which wraps the default factory.
 */
package app.gallery2;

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

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;
import global.cloud.storage.utils.StoragePermissionChecker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements GeneratedComponentManager {
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext still goes
     * on to initContext and returns componentContext after the fragment's own context is gone,
     * instead of returning null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * The volatile field and componentLock together form double-checked locking, so only one
     * component manager is created even if several threads call generatedComponent at once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so that both onAttach overloads, which can both run for one attach,
     * inject only once.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper context makes views inflated by this fragment see
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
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
        // Before attach, with contextReady false, this returns null just as a plain fragment
        // would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean z = true;
        // z becomes false when the wrapper is already bound to a different activity, for example
        // when the fragment is retained and attached to a new activity. checkState then throws
        // IllegalStateException.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    public final void initContext() {
        // The wrapper is built only once, so later calls keep the first one along with its
        // contextReady value.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            DownloadNavigationCoroutine serviceModule = (DownloadNavigationCoroutine) generatedComponent();
            GalleryVideoFragment fragment = (GalleryVideoFragment) this;
            SingletonComponentImpl singletonComponentImpl = ((ActivityCImpl) serviceModule).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponentImpl);
            // The permission checker comes from the singleton component's provider, not from the
            // activity component.
            fragment.userPermissionUtils = (StoragePermissionChecker) singletonComponentImpl.utilsProvider.get();
            singletonComponentImpl.sessionManagerProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
