/*
 * Keeps one process-wide logger that writes performance messages to the Android log under the
 * "FirebasePerformance" tag. getInstance creates it lazily with double-checked locking, and the
 * constructor fetches or creates the shared UtilityHub default under that class's lock. Every log
 * method does nothing until the enabled field is set to true. The format variants use
 * Locale.ENGLISH, so numbers are written the same way on every device, for example "%.1f" with 1.5
 * gives "1.5" and never "1,5".
 */
package app.crashlytics.support;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * object.
     */
    public static volatile PerfLogger instance;
    /**
     * Starts false, so nothing is logged until a caller sets it.
     */
    public boolean enabled = false;
    public final UtilityHub sharedConfig;

    public PerfLogger() {
        UtilityHub utilityHub;
        // Locking on the UtilityHub class keeps two loggers built at once from each creating their
        // own default hub.
        synchronized (UtilityHub.class) {
            if (UtilityHub.defaultInstance == null) {
                UtilityHub.defaultInstance = new UtilityHub(null);
            }
            utilityHub = UtilityHub.defaultInstance;
        }
        this.sharedConfig = utilityHub;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String str) {
        if (this.enabled) {
            // Calling getClass has no use beyond throwing NullPointerException if sharedConfig
            // were null.
            this.sharedConfig.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void debugFormat(String str, Object... objArr) {
        if (this.enabled) {
            // The message is formatted only when logging is on, so disabled calls skip the
            // formatting cost.
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.sharedConfig.getClass();
            Log.d("FirebasePerformance", format);
        }
    }

    public final void errorFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.sharedConfig.getClass();
            Log.e("FirebasePerformance", format);
        }
    }

    public final void infoFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.sharedConfig.getClass();
            Log.i("FirebasePerformance", format);
        }
    }

    public final void warn(String str) {
        if (this.enabled) {
            this.sharedConfig.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void warnFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.sharedConfig.getClass();
            Log.w("FirebasePerformance", format);
        }
    }
}
