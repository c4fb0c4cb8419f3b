/*
 * Maps five profile section kinds to the numeric codes 0 to 4, and fromValue searches linearly
 * from a code back to its constant.
 */
package app.profile;

import strings.HashUtil;

/**
 * Indicates the type of the section.
 */
public enum SectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    SectionType(long value) {
        mValue = value;
    }

    public static SectionType fromValue(long value) {
        // An unknown code such as 5 or -1 matches no constant and throws IllegalArgumentException
        // naming the value.
        for (int i = 0; i < values().length; i++) {
            if (values()[i].getValue() == value) {
                return values()[i];
            }
        }
        throw new IllegalArgumentException(HashUtil.concat("Unsupported FileSection Type ", value));
    }

    public long getValue() {
        return mValue;
    }
}
