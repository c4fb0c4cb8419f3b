/*
 * A tab fragment that lists contacts for selection once READ_CONTACTS is granted, and shows a
 * permission footer until then. It shares the activity-scoped ViewPagerViewModel with the pager.
 * observeViewModel wires the footer button to requestContactsPermission and the header checkbox to
 * CheckedChangeHandler, then calls updatePermissionUi. updatePermissionUi switches between the
 * list and permission views, starts fetchContacts when access is held, and re-attaches the result
 * and error observers. onResume repeats that update once permission exists, so a grant made in a
 * dialog or in settings refreshes the list.
 */
package global.cloud.storage.ui.contacts

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerScreenBinding
import extensions.setOnClickAction
import app.contacts.ui.CheckedChangeHandler
import app.ui.listeners.ContactsObserver
import app.ui.listeners.cbSelectAllCheck
import app.ui.listeners.clPermission
import app.ui.listeners.ivBack
import app.ui.listeners.pbWait
import app.ui.listeners.tvNoData
import app.gallery.button
import model.ContactItem
import app.ui.listeners.ContactsAdapter
import fragments.DeferredCallback
import app.ui.listeners.HiltBaseFragment
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.StoragePermissionChecker
import javax.inject.Inject
import callbacks.PermissionCallbacks
import callbacks.SelectionCallbacks
import permission.PermissionRequester
import com.melmemex.cloudsbackup.storagespaceapp.R

@AndroidEntryPoint
class SelectionContactsFragment : HiltBaseFragment<RecyclerScreenBinding, ViewPagerViewModel>(),
    DeferredCallback, PermissionCallbacks, SelectionCallbacks {

    /**
     * Renaming the getter to pagerViewModel keeps it from clashing on the JVM with the
     * getViewModel() override below, which returns this same instance.
     */
    @get:JvmName("pagerViewModel")
    val viewModel: ViewPagerViewModel by activityViewModels()
    /**
     * contactList below refers to this same list object, so changes made through either name are
     * seen by both.
     */
    val permissionsList = ArrayList<ContactItem>()

    override fun getViewModel(): ViewPagerViewModel = viewModel

    /** The contacts listed and their adapter, as the tab's helpers name them. */
    @JvmField
    val contactList = permissionsList
    /**
     * This reads the lateinit injected adapter, so it throws if used before Hilt has injected the
     * fragment.
     */
    val contactsAdapter: ContactsAdapter get() = selectionAdapter

    @Inject
    lateinit var userPermissionUtils: StoragePermissionChecker

    @Inject
    lateinit var selectionAdapter: ContactsAdapter

    override fun getLayoutId(): Int {
        return R.layout.contacts_selection_fragment
    }


    /**
     * The result is ignored. The refresh after returning from app settings comes from onResume,
     * not from this callback.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
    }

    override fun onResume() {
        super.onResume()
        // Only a granted state triggers an update here. The denied layout stays as
        // observeViewModel left it.
        if (userPermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
            updatePermissionUi()
        }
    }

    override fun observeViewModel() {
        activity?.let {
            binding.ivBack.visibility = View.GONE
            binding.pbWait.visibility = View.VISIBLE
            val backupBtn = binding.footerLayout.button

            // Tapping the footer button starts the contacts permission request.
            backupBtn.setOnClickAction(action = {
                requestContactsPermission()
            }, actionText = "")

            // A new CheckedChangeHandler is built on every toggle of the select-all box.
            binding.headerLayout.cbSelectAllCheck.setOnCheckedChangeListener { _, isChecked ->
                CheckedChangeHandler(this, 1).onCheckedChanged(binding.headerLayout.cbSelectAllCheck, isChecked)
            }

            // Sets the first layout for the current permission state, and fetches contacts if
            // access is already held.
            updatePermissionUi()
        }
    }

    private fun updatePermissionUi() {
        if (userPermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
            binding.footerLayout.clPermission.visibility = View.GONE
            binding.headerLayout.tvSelectAll.visibility = View.VISIBLE
            binding.headerLayout.cbSelectAllCheck.visibility = View.VISIBLE
            binding.pbWait.visibility = View.GONE
            binding.tvNoData.visibility = View.GONE
            // This runs on every call with permission, including each resume, so contacts are
            // fetched again each time.
            viewModel.fetchContacts()
        } else {
            binding.headerLayout.tvSelectAll.visibility = View.GONE
            binding.footerLayout.clPermission.visibility = View.VISIBLE
            binding.headerLayout.cbSelectAllCheck.visibility = View.GONE
            binding.pbWait.visibility = View.GONE
            binding.tvNoData.visibility = View.INVISIBLE
        }
        // Each resume checks again; the observers of the last check go, so one of each stays.
        viewModel.resultData.removeObservers(viewLifecycleOwner)
        viewModel.errorData.removeObservers(viewLifecycleOwner)
        viewModel.resultData.observe(viewLifecycleOwner) { resultData ->
            //set the Result
            resultData?.run {
                ContactsObserver(this@SelectionContactsFragment, 0)(this)
            }
        }

        viewModel.errorData.observe(viewLifecycleOwner) {
        }
    }

    override fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        permissionLauncher.launch(intent)
    }

    override fun requestContactsPermission() {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.READ_CONTACTS)
        // Below API 30, storage read access is requested together with contacts access.
        if (Build.VERSION.SDK_INT < 30) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Any exception thrown while building or sending the request is swallowed, so the tap then
        // has no visible effect.
        try {
            PermissionRequester(
                this
            ).request(permissions)
                .onAccepted {
                }.onDenied {
                }.ask {
                    // The ask callback sends the same permission request again.
                    requestContactsPermission()
                }
        } catch (_: Exception) {

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lets code outside the fragment read its view binding through a static call.
         */
        @JvmStatic
        fun getBinding(fragment: SelectionContactsFragment): RecyclerScreenBinding = fragment.binding
    }
}
