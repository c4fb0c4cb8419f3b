/*
 * Hands out the view model store owned by the back stack entry. View models kept there live as
 * long as that entry, not as long as a single fragment. Each branch returns the same store.
 */
package app.guestlogin

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

// Every mode yields the view model store of the shared back stack entry.
class ViewModelStoreLambda(val backStackEntry: Lazy<NavBackStackEntry>, val mode: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return when (mode) {
            // The first access initializes the Lazy, and later calls reuse the same entry and
            // store.
            0 -> backStackEntry.value.viewModelStore
            1 -> backStackEntry.value.viewModelStore
            2 -> backStackEntry.value.viewModelStore
            3 -> backStackEntry.value.viewModelStore
            4 -> backStackEntry.value.viewModelStore
            5 -> backStackEntry.value.viewModelStore
            6 -> backStackEntry.value.viewModelStore
            7 -> backStackEntry.value.viewModelStore
            8 -> backStackEntry.value.viewModelStore
            9 -> backStackEntry.value.viewModelStore
            else -> backStackEntry.value.viewModelStore
        }
    }
}
