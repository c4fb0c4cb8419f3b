// Bridge: the obfuscated name (g_2) the first commit's Hilt bases give hilt-android's
// FragmentComponentManager: c() is its generatedComponent(), b(context) its findActivity(context).
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
