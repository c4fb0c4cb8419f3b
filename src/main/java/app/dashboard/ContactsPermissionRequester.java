package app.dashboard;

import callbacks.PermissionAction;

import app.dispatch.MultiTypeDispatcher;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;

import java.util.ArrayList;

/**
 * Requests READ_CONTACTS on behalf of the dashboard.
 */
public final class ContactsPermissionRequester implements PermissionAction {

    public final CloudMainDashboard dashboard;

    public ContactsPermissionRequester(final CloudMainDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void requestPermission() {
        final CloudMainDashboard dashboard = this.dashboard;
        try {
            final yb.j_2 permissionFlow = new yb.j_2(dashboard);
            final String[] permissions = { "android.permission.READ_CONTACTS" };
            final jc.d_2 builder = permissionFlow.b(new ArrayList<>(new xe.i_2(permissions, true)));
            builder.m = new MultiTypeDispatcher(22);
            // Kind 4 offers the app settings page, and kind 5 refreshes on grant or offers
            // settings on denial.
            builder.n = new DashboardPermissionCallback(dashboard, 4);
            builder.e(new DashboardPermissionCallback(dashboard, 5));
        }
        catch (Exception ex) {
            // a failed permission request is ignored
        }
    }
}
