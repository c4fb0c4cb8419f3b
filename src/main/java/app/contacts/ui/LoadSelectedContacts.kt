package app.contacts.ui

import app.gallery.GalleryState
import app.ui.listeners.ContactsScopeLauncher
import global.cloud.storage.ui.contacts.SelectionContactsFragment

/** After select-all: writes the chosen contacts to the vCard file, then hides the progress. */
suspend fun loadSelectedContacts(fragment: SelectionContactsFragment) {
    val activity = fragment.activity ?: return
    GalleryState.exportContacts(activity, ContactsScopeLauncher(fragment, 1))
}
