package audio.selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.component.ComponentProvider;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import global.cloud.storage.ui.audios.SelectionAudiosFragement;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.StoragePermissionChecker;

import dagger.hilt.internal.Preconditions;

/**
 * Base for the audio selection fragment that supplies its Hilt component and context and injects
 * fields on attach. Injection casts this to SelectionAudiosFragement, so any other subclass fails
 * with a ClassCastException.
 */
public abstract class HiltSelectionFragmentBase<BINDING extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<BINDING, VM>
        implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean hasContext;

    /**
     * Androidx Fragment.onAttach(Context) also calls this overload with the host activity, so both
     * run on one attach. The null checks in initContext and the injected flag make the second run
     * a no-op.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper existingContext = componentContext;
        // A second attach is only accepted for the same activity the wrapper was built from.
        Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile so a second thread never sees a
        // partly built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless hasContext was set, in which case the wrapper
        // built earlier is still returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's component context rather than
        // the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContext() {
        // The wrapper is built once and kept for the fragment's lifetime, so later attaches reuse
        // it.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before resolving bindings so a nested or repeated call cannot inject twice.
            injected = true;
            SelectionAudiosInjector generatedComponent = (SelectionAudiosInjector) generatedComponent();
            SelectionAudiosFragement selectionFragment = (SelectionAudiosFragement) this;
            SingletonComponentImpl singletonComponent = ((ActivityCImpl) generatedComponent).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponent);
            selectionFragment.userPermissionUtils = (StoragePermissionChecker) singletonComponent.storagePermissionCheckerProvider.get();
            // the remaining bindings are resolved but not stored
            AppContextHolder sessionManager = (AppContextHolder) singletonComponent.sessionManagerProvider.get();
        }
    }
}
