package app.ui.listeners

import global.cloud.storage.ui.contacts.SelectionContactsFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ContactsScopeLauncher(
    val fragment: SelectionContactsFragment,
    val type: Int
) : () -> Unit {

    /**
     * Each call launches in the fragment's lifecycle scope, so the coroutine is cancelled when the
     * fragment is destroyed.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.lifecycleScope.launch(block = ContactsInitializer(fragment, null))
            }
            else -> {
                fragment.lifecycleScope.launch(block = ContactHelperCoroutine(fragment, null))
            }
        }
    }
}
