/*
 * Reports whether the app can read shared storage and hands the answer to a callback. On API 30
 * and above it checks all-files access, and below that it checks the read-external-storage
 * permission.
 */
package global.cloud.storage.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoragePermissionChecker {
    public final Context context;

    public StoragePermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean hasPermission(String str) {
        // A result of 0 means PackageManager.PERMISSION_GRANTED; any other value counts as not
        // granted.
        return ContextCompat.checkSelfPermission(this.context, str) == 0;
    }

    public final void checkStorageAccess(Function1<Object, Unit> function1) {
        boolean z;
        if (Build.VERSION.SDK_INT >= 30) {
            z = Environment.isExternalStorageManager();
        } else {
            z = hasPermission("android.permission.READ_EXTERNAL_STORAGE");
        }
        // The callback runs synchronously on the caller's thread and receives a boxed Boolean.
        function1.invoke(Boolean.valueOf(z));
    }
}
