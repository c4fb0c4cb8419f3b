/*
 * Enumerates three coroutine states and caches their EnumEntries list once, built from values()
 * when the enum is initialized.
 */
package app.coroutine;

import app.cloudfiles.Intrinsics;

import kotlin.enums.EnumEntries;

public enum CoroutineState {

    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
