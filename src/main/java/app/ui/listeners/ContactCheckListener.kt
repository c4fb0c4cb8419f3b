/*
 * Keeps GalleryState.contactsList in step with a contact row's checkbox, then launches
 * DownloadNavigationCoroutine in the owning fragment's lifecycle scope on Dispatchers.Default, the
 * same work ClickHandler's type 0 does after its own toggle.
 */
package app.ui.listeners

import android.widget.CompoundButton
import app.gallery.GalleryState
import model.ContactItem
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactCheckListener(
    val holder: ContactViewHolder,
    val contact: ContactItem,
    val adapter: ContactsAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Acts only while the checkbox is pressed, so checked-state changes made from code leave
        // the list untouched.
        if (holder.binding.checkbox.isPressed) {
            if (isChecked) {
                if (!GalleryState.contactsList.contains(contact)) {
                    GalleryState.contactsList.add(contact)
                }
            } else {
                GalleryState.contactsList.remove(contact)
            }

            adapter.fragment?.let { fragment ->
                (fragment as SelectionContactsFragment).lifecycleScope.launch(
                    Dispatchers.Default,
                    block = DownloadNavigationCoroutine(fragment, null)
                )
            }
        }
    }
}
