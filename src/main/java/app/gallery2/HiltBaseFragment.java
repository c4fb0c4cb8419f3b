package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;
import global.cloud.storage.utils.StoragePermissionChecker;

import z3.f0_2;

/**
 * Base fragment that wraps its context and inflater, and injects fields once when attached.
 */
public abstract class HiltBaseFragment<BINDING extends androidx.databinding.e_2, VM extends BaseViewModel> extends BaseBindingFragment<BINDING, VM> implements pc.b_2 {
    public boolean contextReady;
    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context built from the original inflater and this
        // fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: componentManager is volatile, so only one instance is created
        // and every thread sees it fully built.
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
        // Returns null only while the base context is null and contextReady is false. Otherwise it
        // returns the wrapped context, creating it first if needed.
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
        dagger.hilt.android.internal.managers.i_2 componentContext = this.componentContext;
        boolean z = true;
        // z stays true on the first attach, or when the wrapped context belongs to this same
        // activity.
        if (componentContext != null && dagger.hilt.android.internal.managers.g_2.b(componentContext) != activity) {
            z = false;
        }
        f0_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    public final void initContext() {
        // The wrapped context is created once, and later attaches reuse it.
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.contextReady = f0_2.k(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag makes injection happen only once.
        if (!this.injected) {
            this.injected = true;
            DownloadNavigationCoroutine serviceModule = (DownloadNavigationCoroutine) c();
            // Any subclass other than GalleryVideoFragment throws ClassCastException here.
            GalleryVideoFragment fragment = (GalleryVideoFragment) this;
            SingletonComponentImpl singletonComponentImpl = ((ActivityCImpl) serviceModule).singletonComponent;
            SingletonComponentImpl.providePreferenceStore(singletonComponentImpl);
            fragment.userPermissionUtils = (StoragePermissionChecker) singletonComponentImpl.utilsProvider.get();
            singletonComponentImpl.sessionManagerProvider.get();
        }
    }

    @Override
    public final g1_2 getDefaultViewModelProviderFactory() {
        return m9.b_2.D(this, super.getDefaultViewModelProviderFactory());
    }
}
