/*
 * Watches Play in-app update install progress for the splash fragment and removes itself once the
 * update reaches DOWNLOADED. Every other status is ignored and leaves the listener registered.
 */
package app.splash;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;


import global.cloud.storage.ui.splash.SplashScreenFragment;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final SplashScreenFragment fragment;

    public InstallStateListener(SplashScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Status 11: the update has been downloaded, so this listener is no longer needed.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            SplashScreenFragment fragment = this.fragment;
            int defaultIndex = SplashScreenFragment.defaultIndex;
            // Unregistering only has an effect if getUpdateManager returns the manager this
            // listener was registered with.
            AppUpdateManager manager = fragment.getUpdateManager();
            // The listener leaves the update manager's listeners.
            manager.unregisterListener(this);
        }
    }
}
