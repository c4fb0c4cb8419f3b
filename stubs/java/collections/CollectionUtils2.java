// Bridge: the name the first commit's Java code gives kotlin.collections.CollectionsKt
// (kotlin-stdlib).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Object elementOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
