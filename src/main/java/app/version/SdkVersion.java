/*
 * Reads the Android API level once, at class load, by looking up Build.VERSION.SDK_INT through
 * reflection, so the class still loads where Android classes are absent.
 */
package app.version;

public abstract class SdkVersion {

    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
    public static final Integer sdkInt;

    static {
        Integer version;
        try {
            Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
            Object value = buildVersion.getField("SDK_INT").get(null);
            if (value instanceof Integer) version = (Integer) value;
            else version = null;
        } catch (Throwable ignored) {
            // A missing class or field leaves the level unknown instead of failing class
            // initialisation.
            version = null;
        }
        sdkInt = version != null && version > 0
                ? version
                : null;
    }
}
