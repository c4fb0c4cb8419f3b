/*
 * Forwards each call straight to the matching PackageInfo, PackageManager or SigningInfo method,
 * with no checks or fallbacks, so callers get exactly the platform's result, including its nulls.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static wrappers around the platform's package signing methods.
 */
public abstract class SigningInfoCompat {
    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static boolean hasSigningCertificate(@NonNull PackageManager pm,
            @NonNull String packageName,
            @NonNull byte[] certificate, int type) {
        // The type argument selects how the certificate bytes are matched, using the
        // PackageManager certificate-type constants.
        return pm.hasSigningCertificate(packageName, certificate, type);
    }

    /**
     * The result may be null, so callers must check it before reading the array.
     */
    @Nullable
    public static Signature[] getSigningHistory(@NonNull SigningInfo info) {
        return info.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(@NonNull SigningInfo info) {
        return info.hasMultipleSigners();
    }

    @Nullable
    public static Signature[] getApkContentsSigners(@NonNull SigningInfo info) {
        return info.getApkContentsSigners();
    }
}
