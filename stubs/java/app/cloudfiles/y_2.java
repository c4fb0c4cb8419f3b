// Bridge: the obfuscated name (app.cloudfiles.y_2) the first commit's Java code gives
// kotlin.jvm.internal.Intrinsics and its neighbours in kotlin-stdlib: c0 = ResultKt.throwOnFailure,
// j = checkNotNullExpressionValue, k = checkNotNullParameter, a = areEqual, h = checkNotNull,
// e0 = throwUninitializedPropertyAccessException, K = CollectionsKt.listOf(array),
// N = CollectionsKt.arrayListOf.
package app.cloudfiles;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class y_2 {
    private y_2() {
    }

    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    @SafeVarargs
    public static <T> List<T> K(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> N(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
