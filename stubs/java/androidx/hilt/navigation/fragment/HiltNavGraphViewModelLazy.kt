// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): the nav-graph-scoped view model
// of a fragment, built by Hilt's view-model factory over the graph's back stack entry.
package androidx.hilt.navigation.fragment

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { DefaultViewModelFactories.getActivityFactory(requireActivity() as ComponentActivity, backStackEntry.defaultViewModelProviderFactory) }
    )
}
