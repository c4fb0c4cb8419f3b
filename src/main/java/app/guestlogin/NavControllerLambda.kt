/*
 * Looks up the back stack entry for nav_graph from the fragment's NavController. Views scoped to
 * that entry can be shared by every destination in the graph. The mode changes nothing, since
 * every branch runs the same lookup. Its return type matches the Lazy<NavBackStackEntry> taken by
 * ViewModelStoreLambda and ViewModelFactoryLambda.
 */
package app.guestlogin

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import com.melmemex.cloudsbackup.storagespaceapp.R

// Every mode yields the back stack entry of the main navigation graph.
class NavControllerLambda(val fragment: Fragment, val mode: Int) : () -> NavBackStackEntry {
    /**
     * findNavController throws IllegalStateException unless the fragment sits inside a
     * NavHostFragment. Each call repeats the lookup rather than caching it.
     */
    override fun invoke(): NavBackStackEntry {
        return when (mode) {
            // getBackStackEntry throws IllegalArgumentException when nav_graph is not on the
            // back stack.
            0 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            1 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            2 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            3 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            4 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            5 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            6 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            7 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            8 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            9 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
            else -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
        }
    }
}
