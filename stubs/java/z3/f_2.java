// Bridge: the obfuscated name (z3.f_2) the first commit's Hilt bases give hilt's checks:
// c = dagger.hilt.internal.Preconditions.checkState, k = FragmentGetContextFix.isFragmentGetContextFixDisabled.
package z3;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public final class f_2 {
    private f_2() {
    }

    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static boolean k(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
