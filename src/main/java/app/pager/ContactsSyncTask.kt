/*
 * Gathers the ContactItems from every fetched item into one list, sorts it by name and posts it to
 * resultData. It then registers a phone-contacts observer that reloads local data on change; the
 * observer is kept in emojiCompat, so it is registered once per view model.
 */
package app.pager

import android.database.ContentObserver
import android.os.Handler
import android.provider.ContactsContract
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import model.ContactItem

/** Publishes the sorted contact items and starts watching the phone contacts for changes. */
class ContactsSyncTask(private val viewModel: ViewPagerViewModel) {

    suspend fun run() {
        val contacts : ArrayList<ContactItem> = arrayListOf()
        val items=viewModel.fetchItems()
        items.map {
            it.medias.let {
                contacts.addAll(it)
            }
        }
        // Sorts by plain String order, which is case-sensitive.
        contacts.sortBy { it.name }
        viewModel.resultData.value=contacts

        // A non-null emojiCompat means an observer already exists; skipping avoids duplicate
        // callbacks.
        if (viewModel.emojiCompat == null) {
            val observer = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    viewModel.fetchDataFromLocal()
                }
            }
            // The true flag also reports changes to URIs below the phone content URI.
            viewModel.application.contentResolver.registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, observer)
            viewModel.emojiCompat = observer
        }
    }
}
