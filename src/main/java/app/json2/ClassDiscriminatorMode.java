package app.json2;

import app.cloudfiles.Intrinsics;

import kotlin.enums.EnumEntries;

public enum ClassDiscriminatorMode
{
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /**
     * Built once from values(), so getEntries returns the same object in declaration order on
     * every call.
     */
    private static final EnumEntries ENTRIES = Intrinsics.enumEntries(values());

    /**
     * Returns the entries of this enum.
     *
     * @return the enum entries
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
