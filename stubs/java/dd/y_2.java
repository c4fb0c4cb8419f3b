// Bridge: the obfuscated name (dd.y_2) the first commit's Java code gives
// kotlin.jvm.internal.Intrinsics (kotlin-stdlib), as app.cloudfiles.y_2 does:
// k = checkNotNullParameter.
package dd;

import kotlin.jvm.internal.Intrinsics;

public final class y_2 {
    private y_2() {
    }

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
