/*
 * Opens this app's system details screen, where the user can grant permissions by hand, when the
 * storage-not-ready dialog asks for settings. It builds an APPLICATION_DETAILS_SETTINGS intent
 * whose data is a "package:" Uri of the app's package name. It launches that intent through the
 * dashboard's app-settings launcher, whose result comes back to the dashboard. Kinds 0 and 1 run
 * the same steps.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;

import listeners.StorageNotReadyListener;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;

public final class OpenAppSettingsAction implements StorageNotReadyListener {

    public final int kind;
    public final CloudMainDashboard dashboard;

    public OpenAppSettingsAction(final CloudMainDashboard dashboard, final int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    @Override
    public final void openAppSettings() {
        final CloudMainDashboard dashboard = this.dashboard;
        switch (this.kind) {
            case 0:
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Both requireActivity here and launching through the registered launcher need the
                // fragment to be attached.
                intent.setData(Uri.fromParts("package", dashboard.requireActivity().getPackageName(), (String)null));
                dashboard.getAppSettingsLauncher().launch(intent);
                return;

            default:
                final Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", dashboard.requireActivity().getPackageName(), (String)null));
                dashboard.getAppSettingsLauncher().launch(intent2);
                return;
        }
    }
}
