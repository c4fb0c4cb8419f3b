/*
 * Handles the dashboard's permission outcomes through one class that implements three callback
 * interfaces, choosing behaviour by a kind given at construction. Activity results refresh
 * contacts when access was granted. Forward-to-settings and request results either refresh or show
 * the storage-not-ready dialog. In some branches the dialog's action is an OpenAppSettingsAction,
 * and in others it is the dashboard itself. Each interface method tests only some kind values and
 * sends all other kinds to its default branch. For example, kind 4 in onForwardToSettings and kind
 * 5 in onResult both take the default branch.
 */
package app.dashboard;


import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.AppHelpers;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;


import global.cloud.storage.ui.dashboard.CloudMainDashboard;

import app.ui.listeners.ToastHelper;

import java.util.List;
import java.util.ArrayList;

public final class DashboardPermissionCallback implements ActivityResultCallback<ActivityResult>, ForwardToSettingsCallback, RequestCallback {

    public final int kind;
    public final CloudMainDashboard dashboard;

    public DashboardPermissionCallback(final CloudMainDashboard dashboard, final int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    @Override
    public final void onActivityResult(final ActivityResult o) {
        final CloudMainDashboard dashboard = this.dashboard;
        switch (this.kind) {
            // Used after returning from the all-files-access settings screen. The result code is
            // ignored and access is checked again directly.
            case 0: {
                final ActivityResult permissionResult = o;
                final int defaultFlag = CloudMainDashboard.defaultFlag;
                Intrinsics.checkNotNullParameter(permissionResult, "it");
                // This call exists only on Android 11 (API 30) and later, so this kind is meant
                // for that path.
                if (Environment.isExternalStorageManager()) {
                    dashboard.refreshContacts();
                    ToastHelper.logEvent("cloud_storage_granted", "cloud_storage_granted");
                }
                return;
            }
            default: {
                final ActivityResult permissionResult2 = o;
                final int defaultFlag2 = CloudMainDashboard.defaultFlag;
                Intrinsics.checkNotNullParameter(permissionResult2, "result");
                // -1 is Activity.RESULT_OK. Any other code, such as cancellation, leaves contacts
                // as they were.
                if (permissionResult2.getResultCode() == -1) {
                    dashboard.refreshContacts();
                }
                return;
            }
        }
    }

    @Override
    public final void onForwardToSettings(final ForwardScope scope, final List<String> list) {
        switch (this.kind) {
            // Here the dashboard itself is handed to the dialog as the listener.
            case 2: {
                final CloudMainDashboard cloudMainDashboard = this.dashboard;
                final int defaultFlag = CloudMainDashboard.defaultFlag;
                Intrinsics.checkNotNullParameter(scope, "<unused var>");
                final FragmentActivity requireActivity = cloudMainDashboard.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AppHelpers.INSTANCE.showStorageNotReadyDialog(requireActivity, cloudMainDashboard);
                return;
            }
            default: {
                final CloudMainDashboard cloudMainDashboard2 = this.dashboard;
                Intrinsics.checkNotNullParameter(scope, "<unused var>");
                final FragmentActivity requireActivity2 = cloudMainDashboard2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Here the dialog's action opens the app details screen through
                // OpenAppSettingsAction kind 0.
                AppHelpers.INSTANCE.showStorageNotReadyDialog(requireActivity2, new OpenAppSettingsAction(cloudMainDashboard2, 0));
                return;
            }
        }
    }

    @Override
    public final void onResult(final boolean b, final List<String> list, final List<String> list2) {
        final CloudMainDashboard cloudMainDashboard = this.dashboard;
        switch (this.kind) {
            case 3: {
                final int defaultFlag = CloudMainDashboard.defaultFlag;
                // b is true only when every requested permission was granted.
                if (b) {
                    cloudMainDashboard.refreshContacts();
                    // Below API 30 the same grant also covers storage, so the storage event is
                    // logged as well.
                    if (Build.VERSION.SDK_INT < 30) {
                        ToastHelper.logEvent("cloud_storage_granted", "cloud_storage_granted");
                    }
                    ToastHelper.logEvent("cloud_contacts_granted", "cloud_contacts_granted");
                }
                else {
                    final FragmentActivity requireActivity = cloudMainDashboard.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    AppHelpers.INSTANCE.showStorageNotReadyDialog(requireActivity, cloudMainDashboard);
                }
                return;
            }
            default: {
                if (b) {
                    final int defaultFlag2 = CloudMainDashboard.defaultFlag;
                    cloudMainDashboard.refreshContacts();
                }
                else {
                    final FragmentActivity requireActivity2 = cloudMainDashboard.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    // On a denial, the settings action uses kind 1, which builds the same
                    // app-details intent as kind 0.
                    AppHelpers.INSTANCE.showStorageNotReadyDialog(requireActivity2, new OpenAppSettingsAction(cloudMainDashboard, 1));
                }
                return;
            }
        }
    }
}
