package permission;

import android.os.Build;
import android.os.Environment;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.BaseTask;
import com.permissionx.guolindev.request.PermissionBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ManageStoragePermission extends BaseTask {
  public ManageStoragePermission(PermissionBuilder permissionBuilder) {
    super(permissionBuilder);
    Intrinsics.checkNotNullParameter(permissionBuilder, "permissionBuilder");
  }

  @Override
  public final void request() {
    PermissionBuilder builder = this.pb;
    // MANAGE_EXTERNAL_STORAGE exists only from API 30. Below that, or when it was not requested,
    // the task grants at once without asking.
    if (builder.specialPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 30) {
      if (Environment.isExternalStorageManager()) {
        finish();
        return;
      }
      // With no listener there is no one to explain the request to, so the permission is treated
      // as granted without asking.
      if (builder.explainReasonCallback == null) {
        finish();
      } else {
        List<String> list = CollectionsKt.mutableListOf("android.permission.MANAGE_EXTERNAL_STORAGE");
        ExplainReasonCallback listener = builder.explainReasonCallback;
        Intrinsics.checkNotNull(listener);
        listener.onExplainReason(getExplainScope(), list);
      }
    } else {
      finish();
    }
  }

  @Override
  public final void requestAgain(List<String> permissions) {
    PermissionBuilder builder = this.pb;
    // All-files access can only be granted on the system settings screen. It is opened only while
    // access is still missing; otherwise the scope proceeds.
    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
      builder.requestManageExternalStoragePermissionNow(this);
    } else {
      finish();
    }
  }
}
