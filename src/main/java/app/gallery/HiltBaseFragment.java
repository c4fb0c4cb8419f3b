/*
 * Fragment base that sets up dependency injection. On attach, it wraps the context in a
 * component-aware wrapper and injects fields once, building the fragment component lazily under a
 * lock. getContext and onGetLayoutInflater hand out the wrapped context, and the default
 * view-model factory is obtained through the library's fragment factory. Injection casts this to
 * GalleryImagesFragment, so only that fragment can extend this base.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.component.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.StoragePermissionChecker;

public abstract class HiltBaseFragment<BINDING extends ViewDataBinding,
        VM extends BaseViewModel> extends BaseBindingFragment<BINDING,
        VM> implements ComponentProvider {
    /**
     * Lock for the one-time creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Context wrapper created on the first attach and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records the library flag; when it is true, getContext keeps returning the wrapper
            // even after the base context becomes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the base context is null; null is returned unless the
        // flag allows the existing wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the wrapped context, so views inflated from it can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public boolean injected = false;
    public boolean contextInjected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper current = componentManager;
        // Fails fast if the fragment is attached to a different activity while still holding a
        // wrapper built for the first one.
        Preconditions.checkState(
                current == null
                        || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    // Injects the fragment's dependencies from the component once.
    public final void injectIfNeeded() {
        // The flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            GalleryImagesFragment_GeneratedInjector injector = (GalleryImagesFragment_GeneratedInjector) generatedComponent();
            GalleryImagesFragment fragment = (GalleryImagesFragment) this;
            SingletonComponentImpl singletonCImpl = ((ActivityCImpl) injector).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonCImpl);
            // The permission checker comes from the singleton component's provider.
            fragment.userPermissionUtils = (StoragePermissionChecker) singletonCImpl.storagePermissionCheckerProvider.get();
            AppContextHolder appContextHolder = (AppContextHolder) singletonCImpl.sessionManagerProvider.get();
        }
    }
}
