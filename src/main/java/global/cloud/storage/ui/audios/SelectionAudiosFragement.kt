/*
 * Runs the audio selection screen: it checks storage access before audio folders are loaded, and
 * routes missing access to the request that fits the Android version. observeViewModel shows the
 * wait indicator, checks access, starts a lifecycle-bound collector, and wires the back button,
 * header checkbox and footer button to helper actions that receive this fragment. On API 30 and
 * above, access means all-files access, asked for through a settings screen started by
 * activityResultLauncher. Below 30 it means READ_EXTERNAL_STORAGE, asked for through PermissionX.
 * Both paths report to PermissionCallback.
 */
package global.cloud.storage.ui.audios

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeBaseBinding
import model.DocumentItem
import audio.selection.BackClickAction
import audio.selection.LoadAudiosObserver
import audio.selection.PermissionRequestAction
import audio.selection.PermissionStateObserver
import audio.selection.ivBack
import audio.selection.leftFrame
import audio.selection.pbWait
import app.gallery.button
import audio.selection.CollectOnLifecycleSuspend
import fragments.HeaderClickListener
import audio.selection.HiltSelectionFragmentBase
import audio.selection.PermissionCallback
import audio.selection.SelectionAction
import app.gallery.MediaFolderAdapter
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.DismissCallback
import global.cloud.storage.utils.StoragePermissionChecker
import app.util.common.AppUtils
import helpers.hide
import helpers.setOnClickAction
import helpers.showAllFilesAccessDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AllFilesAccessListener
import listeners.ConnectionErrorListener
import listeners.StoragePermissionListener
import com.permissionx.guolindev.PermissionMediator

@AndroidEntryPoint
class SelectionAudiosFragement: HiltSelectionFragmentBase<HomeBaseBinding,ViewPagerViewModel>(),
    AllFilesAccessListener,
    ConnectionErrorListener,
    StoragePermissionListener, DismissCallback {

    /**
     * Renamed on the JVM because this property's getter would otherwise be getViewModel(),
     * clashing with the override below. activityViewModels shares one instance with every fragment
     * of the host activity.
     */
    @get:JvmName("pagerViewModel")
    val viewModel: ViewPagerViewModel by activityViewModels()

    override fun getViewModel(): ViewPagerViewModel = viewModel

    /** The folder list's and the opened folder's adapters, and the folder opened. */
    var folderAdapter: MediaFolderAdapter? = null
    var itemAdapter: MediaFolderAdapter? = null
    var currentFolder: model.DocumentItem? = null
    var folderOpened = false


    var allFilesPermissionLauncher: MediaFolderAdapter? = null
    var storagePermissionLauncher: MediaFolderAdapter? = null
    var uploadDialog: DocumentItem? = null
    var permissionsChecked: Boolean = false


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. Results from both settings screens that requestAllFilesAccess
     * may start go to PermissionCallback.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionCallback(this)
        )

    @Inject
    lateinit var userPermissionUtils: StoragePermissionChecker


    override fun getLayoutId(): Int =
        R.layout.audio_selection_fragment

    override fun observeViewModel() {

        activity?.let {

            binding.ivBack.hide()

            binding.ivBack.setOnClickAction(
                getString(R.string.user_click_on_back_button_of_image_gallery_fragment),
                BackClickAction(this)
            )

            binding.pbWait.visibility = View.VISIBLE


            // With access the panel goes and recheckPermissions loads the folders; without it the
            // panel shows, and its button asks for access.
            userPermissionUtils.checkStorageAccess { PermissionStateObserver(this)(it as Boolean) }
        }

        // Checked when the two sizes match: 12 and 12 checks it, 11 and 12 does not. Two empty
        // lists also match, so the box is checked before anything is loaded.
        binding.headerLayout.leftFrame.isChecked =
            viewModel.videosSnapshot.size == viewModel.videosList.size

        // Launched in lifecycleScope, so the collection is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(block = CollectOnLifecycleSuspend(this))

        binding.footerLayout.button.setOnClickAction(
            "audio_storage_permission_button", PermissionRequestAction(this)
        )

        binding.headerLayout.leftFrame.setOnClickListener(HeaderClickListener(this, 4))
    }



    fun recheckPermissions() {
        // The callback runs LoadAudiosObserver and then calls requestStoragePermission whatever
        // the access result. On API 30 and above that call shows nothing once all-files access is
        // granted.
        userPermissionUtils.checkStorageAccess { LoadAudiosObserver(this)(it as Boolean); requestStoragePermission() }
    }

    /**
     * Empty explain and forward-to-settings handlers mean no rationale or settings prompt is
     * shown. Any exception while building or sending the request is swallowed, and nothing is
     * asked.
     */
    fun requestPermissions(permissions: ArrayList<String>) {
        try {
            val builder = PermissionMediator(this).permissions(permissions)
            builder.onExplainRequestReason { _, _ -> }
            builder.onForwardToSettings { _, _ -> }
            builder.request(
                PermissionCallback(this)
            )
        } catch (ignored: Exception) {
        }
    }


    override fun requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    // Points the settings screen at this app by using the package_ string as the
                    // URI scheme and the activity's package name as its part.
                    data = Uri.fromParts(resources.getString(R.string.package_), activity?.packageName, null)
                }
                activityResultLauncher.launch(intent)
            } catch (ex: Exception) {
                // Fallback when the app-specific screen cannot be started: opens the general
                // all-files access screen instead.
                val intent = Intent().apply {
                    action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                }
                activityResultLauncher.launch(intent)
            }
        } else {
            requestPermissions(arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }


    override fun showConnectionError() {
        // The snackbar appears only when AppUtils reports no network and the view exists.
        // Otherwise the call does nothing.
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            view?.let {
                AppUtils.showSnackbar(
                    it,
                    resources.getString(R.string.connection_failed_detail),
                    -1
                )
            }
        }
    }

    override fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            // With all-files access already granted nothing is shown; otherwise the dialog gets
            // this fragment as its listener.
            if (!Environment.isExternalStorageManager())
                activity?.showAllFilesAccessDialog( this)
        } else {
            requestPermissions(arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    override fun onDone() {
        AppUtils.dismissChildDialog(this, "open_upload_dialog")

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    companion object {
        /**
         * Static accessor, callable from Java as a plain static method, that gives other classes
         * this fragment's binding.
         */
        @JvmStatic
        fun bindingOf(fragment: SelectionAudiosFragement): HomeBaseBinding = fragment.binding
    }
}
