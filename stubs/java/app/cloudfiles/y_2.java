// Bridge: the obfuscated name the first commit's Java code gives kotlin-stdlib's checks and
// collection builders (R8 merged kotlin.jvm.internal.Intrinsics, kotlin.ResultKt and
// kotlin.collections.CollectionsKt into one class): c0 = ResultKt.throwOnFailure,
// j = Intrinsics.checkNotNullExpressionValue, k = Intrinsics.checkNotNullParameter,
// a = Intrinsics.areEqual, h = Intrinsics.checkNotNull,
// e0 = Intrinsics.throwUninitializedPropertyAccessException, K = CollectionsKt.listOf(array).
package app.cloudfiles;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class y_2 {
    private y_2() {
    }

    public static void c0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void j(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void h(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    @SafeVarargs
    public static <T> List<T> K(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
