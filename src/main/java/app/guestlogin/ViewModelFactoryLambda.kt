/*
 * Builds a HiltViewModelFactory from the hosting activity and the shared back stack entry. That
 * factory creates Hilt view models that use the entry's saved state. Each mode returns the same
 * result.
 */
package app.guestlogin

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// Every mode yields a Hilt factory scoped to the shared back stack entry.
class ViewModelFactoryLambda(
    val fragment: Fragment,
    val backStackEntry: Lazy<NavBackStackEntry>,
    val mode: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return when (mode) {
            // Reading backStackEntry.value resolves the Lazy on first use, so any failure in the
            // entry lookup surfaces here. requireActivity throws if the fragment isn't attached.
            0 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            1 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            2 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            3 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            4 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            5 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            6 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            7 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            8 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            9 -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
            else -> HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
        }
    }
}
