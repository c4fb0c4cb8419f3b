package app.ui.listeners

import global.cloud.storage.ui.contacts.SelectionContactsFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ContactsScopeLauncher(
    val fragment: SelectionContactsFragment,
    val type: Int
) : () -> Unit {

    /**
     * Each call creates a new MainScope that isn't kept, so nothing here cancels the launched
     * coroutine.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                MainScope().launch(block = ContactsInitializer(fragment, null))
            }
            else -> {
                MainScope().launch(block = ContactHelperCoroutine(fragment, null))
            }
        }
    }
}
