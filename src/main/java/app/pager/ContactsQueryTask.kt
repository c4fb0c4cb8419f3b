/*
 * Reads the device contacts sorted by display name and turns each into a Contact holding one
 * ContactItem, then stores the list in resultHolder. The item carries a vCard URI built from the
 * contact's lookup key, plus a phone number when the contact has one. ContactsSyncTask later
 * flattens these medias lists into one list, so each Contact adds exactly one item there.
 */
package app.pager

import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import app.ui.listeners.Contact
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import kotlin.jvm.internal.Ref
import model.ContactItem
import types.AudioType

/** Reads every contact, with its phone number, into [resultHolder]. */
class ContactsQueryTask(
    private val viewModel: ViewPagerViewModel,
    private val resultHolder: Ref.ObjectRef<List<Contact>>
) {

    suspend fun run() {
        val cursor = viewModel.application.contentResolver.query(ViewPagerViewModel.CONTACTS_CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME)!!
        // The list is built in full and then assigned, so resultHolder is set once; on an empty
        // cursor it becomes an empty list.
        resultHolder.element = ArrayList<Contact>().also { contactList ->

            if (cursor.moveToFirst()) {
                do {
                    val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                    val hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))

                    val lookupKey = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts.LOOKUP_KEY
                    ))

                    // Addresses the contact's vCard export by lookup key, so the item points at
                    // the whole contact rather than at a row id.
                    val uri =Uri.withAppendedPath( ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey)

                    var phoneNo = ""
                    // HAS_PHONE_NUMBER is 0 or 1; contacts without a number skip the second query
                    // and keep an empty phoneNo.
                    if (hasPhone > 0) {
                        val phones = viewModel.application.contentResolver.query(
                            ViewPagerViewModel.PHONE_CONTENT_URI, arrayOf(Phone.NUMBER), Phone.CONTACT_ID + " = ?", arrayOf(contactId), null
                        )!!
                        phones.moveToFirst()
                        // Each row overwrites phoneNo, so a contact with several numbers ends up
                        // with the last one the query returns.
                        while (!phones.isAfterLast) {
                            phoneNo = phones.getString(phones.getColumnIndex(Phone.NUMBER))
                            // Strips spaces only, e.g. "+1 555 0100" becomes "+15550100"; dashes
                            // and brackets stay.
                            phoneNo = phoneNo.replace(" ", "")
                            phones.moveToNext()
                        }
                        phones.close()

                    }
                    // A null display name becomes an empty name, which also sorts first in
                    // ContactsSyncTask.
                    val fileName = displayName ?: ""
                    contactList.add(Contact("", null, "", "", arrayListOf()).also {
                        val uriContact = ContactItem(0L,fileName,uri,null,null,null,null,null,null,null,phoneNo,null,"",AudioType.FILE_CONTACTS)
                        it.medias.add(uriContact)
                    })
                } while (cursor.moveToNext())
            }
        }
        cursor.close()
    }
}
