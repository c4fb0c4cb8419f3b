// Bridge: another name the first commit's Java code gives kotlin-stdlib's checks
// (kotlin.jvm.internal.Intrinsics, kotlin.ResultKt.throwOnFailure).
package app.cloudfiles;

public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
