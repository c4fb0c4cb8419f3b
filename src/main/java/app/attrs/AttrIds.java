/*
 * Holds two public static int arrays of attribute resource ids; the class is abstract and carries
 * only these two constants.
 */
package app.attrs;

/**
 * Attribute resource id arrays.
 */
public abstract class AttrIds {

    public static final int[] PRIMARY_IDS = new int[]{
            2130969218,
            2130969687
    };

    public static final int[] SECONDARY_IDS = new int[]{
            16842931,
            2130969231,
            2130969232,
            2130969233,
            2130969282,
            2130969292,
            2130969293
    };
}
