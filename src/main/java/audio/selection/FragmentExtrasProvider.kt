/*
 * Supplies view-model creation extras from the fragment's host activity; requireActivity throws
 * when the fragment is detached.
 */
package audio.selection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
