/*
 * Shows document folders and their documents, with select-all and a storage-access prompt, inside
 * an activity-wide pager flow. observeViewModel wires the screen: it builds a FolderTab over the
 * two lists, back button, progress bar and select-all controls, fed by lambdas that read the
 * shared ViewPagerViewModel, then starts the access check. checkUserPermission either loads
 * documents into that tab or calls requestStoragePermission. On Android 11 and later that shows an
 * all-files dialog with this fragment as listener; on older versions it asks for
 * READ_EXTERNAL_STORAGE through PermissionX. Settings-screen and runtime results both come back
 * through PermissionCallback.
 */
package global.cloud.storage.ui.documents

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.AppHelpers
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.datepicker.m_2
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FileListBinding
import extensions.dismissChildDialog
import extensions.hide
import extensions.isNetworkAvailable
import extensions.setOnClickAction
import extensions.showSnackbar
import app.gallery.FolderTab
import app.gallery.bottomMenu
import app.gallery.button
import app.gallery.ivBack
import app.gallery.pbWait
import app.gallery.selectAll
import app.selection.ui.LoadDocumentsCoroutine
import kotlinx.coroutines.CoroutineScope
import types.AudioType
import app.gallery.MediaFolderAdapter
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.DismissCallback
import global.cloud.storage.utils.StoragePermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.ConnectionListener
import listeners.PermissionListener
import listeners.SelectionListener
import model.DocumentItem
import com.permissionx.guolindev.PermissionMediator
import app.selection.ui.HiltBaseFragment
import selection.PermissionCallback

@AndroidEntryPoint
class SelectionDocumentFragment : HiltBaseFragment<FileListBinding, ViewPagerViewModel>(),
    SelectionListener, DismissCallback, PermissionListener,
    ConnectionListener {
    @Inject
    lateinit var userPermissionUtils: StoragePermissionChecker

    @Inject
    lateinit var primaryAdapter: MediaFolderAdapter

    @Inject
    lateinit var secondaryAdapter: MediaFolderAdapter

    @Inject
    lateinit var mediaProvider: DocumentItem
    /**
     * Renaming the getter is needed because a property named viewModel would otherwise compile to
     * getViewModel(), clashing with the overridden getViewModel() below.
     */
    @get:JvmName("pagerViewModel")
    private val viewModel: ViewPagerViewModel by activityViewModels()
    private var hasRequestedPermission = false

    /** The document folders and the opened folder's documents (built in observeViewModel). */
    var tab: FolderTab? = null

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; later registration throws.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionCallback(this))

    /**
     * Hands the base class the activity-scoped model, so every fragment of the same activity
     * shares one instance and its selection lists.
     */
    override fun getViewModel(): ViewPagerViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.docs_selection_fragment
    }

    /**
     * Closes the child dialog tagged "open_upload_dialog" when the DismissCallback reports
     * completion.
     */
    override fun onDone() {
        dismissChildDialog(this, "open_upload_dialog")
    }

    override fun observeViewModel() {
        // Without an attached activity nothing is wired and tab stays null, so later tab?.back()
        // and tab?.load calls do nothing.
        activity ?: return
        // The lambdas read the view model on each call, so the tab always sees the current lists
        // and id sets rather than copies taken here.
        tab = FolderTab(
            this, AudioType.FILE_FILE, binding.recyclerView, binding.secondRecyclerView, binding.ivBack,
            binding.pbWait, binding.emptyText, binding.toolbarMenu.selectAll, binding.toolbarMenu.tvSelectAll,
            { viewModel.audiosList }, { viewModel.audiosSnapshot }, { viewModel.audioIds }, { viewModel.audioIdsSnapshot },
            { viewModel.updateProgress() }
        )
        // The back button starts hidden; a click only moves the tab back a level.
        binding.ivBack.apply {
            hide()
            setOnClickAction("") {
                tab?.back()
            }
        }
        binding.pbWait.visibility = View.VISIBLE
        // The result of this first check is not used; checkUserPermission runs its own check and
        // acts on that result.
        userPermissionUtils.checkStorageAccess {
            checkUserPermission()
        }
        // Select-all starts checked when snapshot and list have the same size: 3 of 3 checks it, 2
        // of 3 does not, and two empty lists (0 == 0) also check it.
        binding.toolbarMenu.selectAll.isChecked = viewModel.audiosSnapshot.size == viewModel.audiosList.size
        binding.bottomMenu.button.setOnClickAction("Document_storage_permission_button") {
            requestStoragePermission()
        }
        binding.toolbarMenu.selectAll.setOnClickListener(m_2(this, 5))
    }

    /**
     * Called as the listener of the all-files dialog; on Android 11 and later it opens the per-app
     * settings page through permissionLauncher.
     */
    override fun requestAllFilesAccess() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val i = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // The URI scheme comes from a string resource and the package name from the
                // activity; if the activity is detached the name is null.
                val packageIdentification = resources.getString(R.string.package_)
                i.data = Uri.fromParts(packageIdentification, activity?.packageName, null)
                permissionLauncher.launch(i)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                permissionLauncher.launch(intent)
            }
        } else {
            requestPermissions(arrayListOf(READ_EXTERNAL_STORAGE))
        }
    }


    override fun requestStoragePermission() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            // Nothing happens when all-files access is already granted.
            if (!Environment.isExternalStorageManager()) {
                activity?.let { AppHelpers.showAllFilesAccessDialog(it, this) }
            }
        } else {
            requestPermissions(arrayListOf(READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * Runs a PermissionX request for the given permissions and sends the outcome to
     * PermissionCallback.
     */
    fun requestPermissions(permissions: ArrayList<String>) {
        try {
            val builder = PermissionMediator(this).permissions(permissions)
            // Both handlers are empty, so no rationale or go-to-settings prompt is shown from
            // here.
            builder.onExplainRequestReason { _, _ -> }
            builder.onForwardToSettings { _, _ -> }
            builder.request(PermissionCallback(this))
        } catch (e: Exception) {
            // Failures while requesting permissions are ignored.
        }
    }

    override fun showConnectionError() {
        // The snackbar appears only when the network is really down and the view still exists.
        if (isNetworkAvailable(requireActivity()).not()) {
            view?.showSnackbar(getString(R.string.connection_failed_detail), Snackbar.LENGTH_SHORT)
        }
    }

    fun checkUserPermission() {
        userPermissionUtils.checkStorageAccess {
            // With access the documents load; without it, access is asked for.
            if (it as Boolean) {
                binding.bottomMenu.contentLayout.hide()
                // The loader is passed to tab.load as a suspend block; with no activity or tab
                // nothing is loaded and the progress bar stays visible.
                activity?.let { act -> tab?.load(LoadDocumentsCoroutine(this, act, null) as suspend CoroutineScope.() -> Unit) }
            } else {
            requestStoragePermission()
            }
        }
    }

    companion object {
        /**
         * Lets code outside the class reach the fragment's binding.
         */
        @JvmStatic
        fun bindingOf(fragment: SelectionDocumentFragment): FileListBinding = fragment.binding
    }
}
