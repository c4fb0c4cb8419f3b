/*
 * Asks for READ_CONTACTS through PermissionX on behalf of the dashboard. A
 * DashboardPermissionCallback of kind 4 handles a permanent denial by offering app settings. One
 * of kind 5 handles the final result by refreshing contacts or showing a dialog.
 */
package app.dashboard;

import callbacks.PermissionAction;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContactsPermissionRequester implements PermissionAction {

    public final CloudMainDashboard dashboard;

    public ContactsPermissionRequester(final CloudMainDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void requestPermission() {
        final CloudMainDashboard dashboard = this.dashboard;
        try {
            final PermissionMediator permissionFlow = PermissionX.init(dashboard);
            final String[] permissions = { "android.permission.READ_CONTACTS" };
            final PermissionBuilder builder = permissionFlow.permissions(new ArrayList<>(Arrays.asList(permissions)));
            // The explain-reason callback does nothing, so no rationale is shown before the
            // request.
            builder.explainReasonCallback = (scope, deniedList) -> { };
            // Kind 4 falls to the default branch of onForwardToSettings, which opens the settings
            // prompt with OpenAppSettingsAction kind 0.
            builder.forwardToSettingsCallback = new DashboardPermissionCallback(dashboard, 4);
            // Kind 5 falls to the default branch of onResult: a grant refreshes contacts, and a
            // denial shows the storage dialog that links to settings.
            builder.request(new DashboardPermissionCallback(dashboard, 5));
        }
        catch (Exception ex) {
            // a failed permission request is ignored
        }
    }
}
