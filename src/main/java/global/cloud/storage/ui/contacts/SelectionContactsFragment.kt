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
import app.util.common.AppUtils.Companion.setOnClickAction
import app.contacts.ui.CheckedChangeHandler
import app.ui.listeners.ContactsObserver
import com.permissionx.guolindev.PermissionX
import listeners.StorageNotReadyListener
import listeners.StoragePermissionListener
import model.ContactItem
import app.ui.listeners.ContactsAdapter
import app.ui.listeners.HiltBaseFragment
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.StoragePermissionChecker
import javax.inject.Inject
import com.melmemex.cloudsbackup.storagespaceapp.R

@AndroidEntryPoint
class SelectionContactsFragment : HiltBaseFragment<RecyclerScreenBinding, ViewPagerViewModel>(),
    StoragePermissionListener, StorageNotReadyListener {

    /**
     * Scoped to the activity, so the fetched contacts are shared with it and outlive this
     * fragment's view.
     */
    private val viewModelLazy = activityViewModels<ViewPagerViewModel>()

    override fun getViewModel(): ViewPagerViewModel = viewModelLazy.value

    /** The contacts the list shows. */
    @JvmField
    val permissionsList = ArrayList<ContactItem>()

    @Inject
    lateinit var userPermissionUtils: StoragePermissionChecker

    @JvmField
    var selectionAdapter: ContactsAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.contacts_selection_fragment
    }


    /**
     * The result is ignored; after returning from settings, onResume re-checks the permission
     * instead.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume so a grant made in system settings shows the list without
        // another tap.
        if (userPermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
            updatePermissionUi()
        }
    }

    override fun setupViews() {
        activity?.let {
            binding.emptyImage.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            val backupBtn = binding.footerLayout.actionButton

            backupBtn.setOnClickAction("") {
                requestContactsPermission()
            }

            binding.headerLayout.cbSelectAll.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))

            updatePermissionUi()
        }
    }

    private fun updatePermissionUi() {
        if (userPermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
            binding.footerLayout.contentLayout.visibility = View.GONE
            binding.headerLayout.tvSelectAll.visibility = View.VISIBLE
            binding.headerLayout.cbSelectAll.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            // Contacts are fetched only once the permission is held.
            getViewModel().fetchContacts()
        } else {
            binding.headerLayout.tvSelectAll.visibility = View.GONE
            binding.footerLayout.contentLayout.visibility = View.VISIBLE
            binding.headerLayout.cbSelectAll.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            // INVISIBLE keeps the empty-state view's layout space, unlike GONE.
            binding.titleText.visibility = View.INVISIBLE
        }
        getViewModel().resultData.observe(viewLifecycleOwner) { resultData ->
            //set the Result
            resultData?.run {
                // A null result is skipped, so the list shown before stays in place.
                ContactsObserver(this@SelectionContactsFragment, 0)(this)
            }
        }

        getViewModel().errorData.observe(viewLifecycleOwner) {
        }
    }

    override fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        permissionLauncher.launch(intent)
    }

    override fun requestStoragePermission() {
        requestContactsPermission()
    }

    fun requestContactsPermission() {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.READ_CONTACTS)
        // Below API 30 external storage read access is requested together with contacts; from API
        // 30 on, only contacts is asked.
        if (Build.VERSION.SDK_INT < 30) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Any exception from the request is swallowed, so the tap then has no visible effect.
        try {
            PermissionX.init(this).permissions(permissions)
                .onExplainRequestReason { _, _ ->
                    // The explain callback starts the whole request again from scratch.
                    requestContactsPermission()
                }.request { _, _, _ ->
                }
        } catch (_: Exception) {

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmField
        val layoutId = R.layout.contacts_selection_fragment
    }
}
