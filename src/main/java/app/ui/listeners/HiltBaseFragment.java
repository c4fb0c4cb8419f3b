package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;
import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.GuestRepository;
import global.cloud.storage.utils.StoragePermissionChecker;

import m9.IoUtils;

import app.component.ComponentManagerHolder;

import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;

import z3.Checks;

public abstract class HiltBaseFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM>
        implements ComponentManagerHolder {
    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public boolean getContextFixDisabled;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 context = this.componentContext;
        Checks.checkState(context == null || dagger.hilt.android.internal.managers.g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return IoUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.getContextFixDisabled = Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectionContactsFragmentInjector injector = (SelectionContactsFragmentInjector) generatedComponent();
        SelectionContactsFragment selectionContactsFragment = (SelectionContactsFragment) this;
        SingletonComponentImpl singletonComponentImpl = ((ActivityCImpl) injector).singletonComponent;
        SingletonComponentImpl.ensureInitialized(singletonComponentImpl);
        selectionContactsFragment.userPermissionUtils = (StoragePermissionChecker) singletonComponentImpl.utilsProvider.get();
        AppContextHolder appContextHolder = (AppContextHolder) singletonComponentImpl.appContextHolderProvider.get();
        GuestRepository guestRepository = (GuestRepository) singletonComponentImpl.guestRepositoryProvider.get();
    }
}
