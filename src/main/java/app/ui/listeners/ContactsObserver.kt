/*
 * Reacts for SelectionContactsFragment according to type. Type 0 renders an emitted contact list
 * into the fragment's recycler screen and mirrors it into permissionsList, type 1 starts a
 * contacts sync through ErrorLoggingCoroutine in ContactsScopeHolder.mainScope, and any other type
 * shows the storage-not-ready dialog. Only type 0 reads the invoke argument.
 */
package app.ui.listeners

import android.util.Log
import android.view.View
import app.databinding.RecyclerScreenBinding
import model.ContactItem
import app.pager.ContactsSyncTask
import app.pager.ErrorLoggingCoroutine
import com.bumptech.glide.AppHelpers
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import kotlinx.coroutines.launch

class ContactsObserver(
    val fragment: SelectionContactsFragment,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> { // itemRefreshObserver
                val list = p1 as List<ContactItem>?
                val fragmentBinding = fragment.binding as RecyclerScreenBinding
                // A null or empty list hides the select-all controls and the progress bar and
                // shows titleText, leaving permissionsList unchanged.
                if (list == null || list.isEmpty()) {
                    fragmentBinding.headerLayout.tvSelectAll.visibility = View.GONE
                    fragmentBinding.titleText.visibility = View.VISIBLE
                    fragmentBinding.headerLayout.cbSelectAllCheck.visibility = View.GONE
                    fragmentBinding.progressBar.visibility = View.GONE
                } else {
                    // The views are only touched while the fragment still has a view, but
                    // permissionsList is refilled either way.
                    if (fragment.view != null) {
                        fragmentBinding.progressBar.visibility = View.GONE
                        if (!list.isEmpty()) {
                            fragmentBinding.titleText.visibility = View.GONE
                            fragmentBinding.recyclerView.visibility = View.VISIBLE
                        } else {
                            fragmentBinding.titleText.visibility = View.VISIBLE
                            fragmentBinding.recyclerView.visibility = View.GONE
                        }
                        val activity = fragment.activity
                        if (activity != null) {
                            try {
                                // A new adapter is built on each emission, stored in
                                // selectionAdapter and attached to the recycler view.
                                fragment.selectionAdapter = ContactsAdapter(list, activity, fragment)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // If the ContactsAdapter constructor throws, selectionAdapter keeps
                            // its earlier value, and this identity check skips resetting an
                            // adapter the recycler already holds.
                            if (fragmentBinding.recyclerView.adapter !== fragment.selectionAdapter) {
                                fragmentBinding.recyclerView.adapter = fragment.selectionAdapter
                            }
                        }
                    }
                    val permissionsList = fragment.permissionsList
                    // Clearing first makes the list hold only this emission's contacts, so an
                    // emission of three replaces a previous one of five rather than adding to it.
                    permissionsList.clear()
                    if (permissionsList.containsAll(list)) {
                        Log.i("GoogleBillingService", "contactObserver: ")
                    } else {
                        permissionsList.addAll(list)
                    }
                    fragmentBinding.headerLayout.cbSelectAllCheck.visibility = View.VISIBLE
                    fragmentBinding.titleText.visibility = View.GONE
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                // ContactsSyncTask is built inside the lambda, so a new task is created each time
                // the lambda runs.
                val loggingCoroutine = ErrorLoggingCoroutine({ ContactsSyncTask(viewModel).run() }, viewModel)
                ContactsScopeHolder.mainScope.launch { with(loggingCoroutine) { execute() } }
            }
            else -> { // View click
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                AppHelpers.showStorageNotReadyDialog(fragment.requireActivity(), fragment)
            }
        }
    }
}
