/*
 * Handles the all-files storage access step. requestStoragePermission grants at once unless the
 * request includes MANAGE_EXTERNAL_STORAGE on API 30 or newer and access is not held yet. In that
 * case it grants when there is no listener, or hands the permission to the listener to explain why
 * it is needed. requestPermissionsOrSettings points the builder's request scope at this step, then
 * opens the all-files access settings screen or lets the scope proceed.
 */
package permission;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import app.dispatch.MultiTypeDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import selection.callbacks.SelectionCallback;

import java.util.ArrayList;
import java.util.List;

public final class ManageStoragePermission extends BasePermission {
  public ManageStoragePermission(PermissionBuilder permissionBuilder) {
    super(permissionBuilder);
    Intrinsics.checkNotNullParameter(permissionBuilder, "permissionBuilder");
  }

  @Override
  public final void requestStoragePermission() {
    PermissionBuilder builder = this.builder;
    // Below API 30 this permission is not a separate grant, so the step passes through.
    if (builder.permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 30) {
      if (Environment.isExternalStorageManager()) {
        grant();
        return;
      }
      // Without a listener the step is granted even though access is not held.
      if (builder.listener == null) {
        grant();
      } else {
        ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"});
        SelectionCallback listener = builder.listener;
        Intrinsics.checkNotNull(listener);
        ((MultiTypeDispatcher)listener).explainReason(requestCode, list);
      }
    } else {
      grant();
    }
  }

  @Override
  public final void requestPermissionsOrSettings(List permissions) {
    PermissionBuilder builder = this.builder;
    builder.getClass();
    PermissionRequestScope scope = builder.getRequestScope();
    scope.permissionBuilder = builder;
    // The scope is pointed at this builder and task before either branch, so whatever it does next
    // applies to this step.
    scope.task = this;
    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
      Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
      scope.launcher.a(intent);
    } else {
      scope.proceed();
    }
  }
}
