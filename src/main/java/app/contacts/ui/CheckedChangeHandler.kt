/*
 * Rewrites the shared contact selection when a compound button's checked state changes. Type 0
 * does nothing; any other type casts the handler to the contacts selection fragment. When its
 * select-all toggle is pressed, the selection is filled or cleared, the list is rebound, and
 * loadSelectedContacts is started in the background.
 */
package app.contacts.ui

import android.widget.CompoundButton
import app.gallery.GalleryState as SelectionStore
import app.ui.listeners.selectAllToggle
import model.ContactItem
import com.google.android.material.chip.Chip
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckedChangeHandler(private val handler: Any, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> Unit // the Chip's internal checked-change listener (material internals): the Chip runs it itself
            else -> {
                // Any type other than 0 needs the handler to be this fragment, or the cast throws
                // ClassCastException.
                val fragment = handler as SelectionContactsFragment
                // Only react when the user pressed the select-all control, not on programmatic changes
                if (fragment.binding.headerLayout.selectAllToggle.isPressed) {
                    if (isChecked) {
                        val selected = ArrayList<ContactItem>()
                        SelectionStore.contactsList = selected
                        // filterNot runs before addAll, while the list is still empty, so every
                        // contact in permissionsList is kept, duplicates included.
                        selected.addAll(fragment.permissionsList.filterNot { contact ->
                            contact in
                                    SelectionStore.contactsList
                        })
                    } else {
                        SelectionStore.contactsList = ArrayList<ContactItem>()
                    }

                    // Setting the adapter to null and then back again makes the list rebind every
                    // row to the new selection.
                    fragment.binding.recyclerView.adapter = null
                    fragment.binding.recyclerView.adapter = fragment.selectionAdapter
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        loadSelectedContacts(fragment)
                    }
                }
            }
        }
    }

}
