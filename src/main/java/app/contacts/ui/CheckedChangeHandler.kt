package app.contacts.ui

import android.widget.CompoundButton
import app.gallery.GalleryState
import model.ContactItem
import app.databinding.RecyclerScreenBinding
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The select-all listener of the contacts tab; handler must be a SelectionContactsFragment or the
 * cast throws ClassCastException.
 */
class CheckedChangeHandler(private val handler: Any, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            else -> {
                val fragment = handler as SelectionContactsFragment
                val binding = fragment.binding as RecyclerScreenBinding
                // Only react when the user pressed the select-all control, not on programmatic changes
                if (binding.headerLayout.cbSelectAll.isPressed) {
                    if (isChecked) {
                        val selected = ArrayList<ContactItem>()
                        GalleryState.contactsList = selected
                        selected.addAll(fragment.permissionsList.filterNot { contact ->
                            contact in
                                    GalleryState.contactsList
                        })
                    } else {
                        GalleryState.contactsList = ArrayList<ContactItem>()
                    }

                    // Detaching and reattaching the adapter makes the list rebind every row, so
                    // checkboxes show the new selection.
                    binding.recyclerView.adapter = null
                    binding.recyclerView.adapter = fragment.selectionAdapter
                    // Loading runs off the main thread and is cancelled with the fragment's
                    // lifecycle.
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        loadSelectedContacts(fragment)
                    }
                }
            }
        }
    }

}
