// Bridge: the obfuscated name (m9.b_2) the first commit's Hilt bases give hilt-android's
// DefaultViewModelFactories: D = getFragmentFactory.
package m9;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class b_2 {
    private b_2() {
    }

    public static ViewModelProvider.Factory D(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
