package app.coroutine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CoroutineState {

    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED;

    /**
     * Built once at class load, so getEntries returns the same object every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
