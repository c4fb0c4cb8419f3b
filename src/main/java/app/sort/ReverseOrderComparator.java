/*
 * Orders Comparable values from largest to smallest. reversed returns the shared ascending
 * singleton instead of building a new comparator.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {

    public static final ReverseOrderComparator DESCENDING = new ReverseOrderComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Comparable a = ( Comparable) o1;
        Comparable b = ( Comparable) o2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // The operands are swapped: compare(1, 2) calls 2.compareTo(1), which is positive, so 2
        // sorts before 1.
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrderComparator.ASCENDING;
    }
}
