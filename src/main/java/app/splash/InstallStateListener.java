package app.splash;

import com.google.android.play.core.install.zza;

import app.appupdate.ListenerRegistry;
import app.appupdate.UpdateManager;
import app.install.StateUpdateListener;

import global.cloud.storage.ui.splash.SplashScreenFragment;

/**
 * Removes itself from the update manager's listeners once the update reaches status 11.
 */
public final class InstallStateListener implements StateUpdateListener {
    public final SplashScreenFragment fragment;

    public InstallStateListener(SplashScreenFragment fragment) {
        this.fragment = fragment;
    }

    public final void onInstallStateChanged(zza state) {
        // Status 11: the update has been downloaded, so this listener is no longer needed.
        if (state.a == 11) {
            SplashScreenFragment fragment = this.fragment;
            int defaultIndex = SplashScreenFragment.DEFAULT_INDEX;
            UpdateManager manager = fragment.getConsentManager();
            // The manager lock is taken before the registry lock. Other code that locks both must
            // use the same order to avoid deadlock.
            synchronized (manager) {
                ListenerRegistry unregisterListener = manager.registry;
                synchronized (unregisterListener) {
                    unregisterListener.logger.debug("unregisterListener");
                    unregisterListener.listeners.remove(this);
                    unregisterListener.refresh();
                }
            }
        }
    }
}
