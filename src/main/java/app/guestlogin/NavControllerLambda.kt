package app.guestlogin

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.bumptech.glide.c_2
import com.melmemex.cloudsbackup.storagespaceapp.R

// Every mode yields the back stack entry of the main navigation graph.
class NavControllerLambda(val fragment: Fragment, val mode: Int) : () -> NavBackStackEntry {
    /**
     * The mode never changes the result; every branch resolves the same entry.
     */
    override fun invoke(): NavBackStackEntry {
        return when (mode) {
            // getBackStackEntry throws IllegalArgumentException when main_navigation is not on the
            // back stack.
            0 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            1 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            2 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            3 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            4 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            5 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            6 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            7 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            8 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            9 -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
            else -> c_2.u(fragment).getBackStackEntry(R.id.main_navigation)
        }
    }
}
