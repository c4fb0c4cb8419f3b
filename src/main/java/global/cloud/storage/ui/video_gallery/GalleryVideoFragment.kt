/*
 * Runs the video tab of the gallery: it checks storage access, asks for it when it is missing, and
 * passes the answers to gallery helpers that read the fragment's state through its public
 * properties. observeViewModel sets up the back button, the select-all check box and the
 * no-permission button, and shows the wait bar. It then asks StoragePermissionChecker for access
 * and feeds the answer to GalleryVideoLambda. Requests take one of two paths by platform level:
 * from Android 11 (R) the all-files-access settings screen, and below it a READ_EXTERNAL_STORAGE
 * runtime request through PermissionX. The ViewPagerViewModel is scoped to the activity, so its
 * image lists and snapshot are shared with every fragment of that activity that obtains it the
 * same way.
 */
package global.cloud.storage.ui.video_gallery

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.DocumentListBaseBinding
import app.gallery.MediaFolderAdapter
import app.gallery2.GalleryLifecycleCoroutine
import app.gallery2.GalleryPermissionCallback
import app.gallery2.GalleryVideoLambda
import app.gallery2.ivBack
import app.gallery2.pbWait
import app.gallery.button
import fragments.HeaderClickListener
import model.DocumentItem
import app.gallery2.HiltBaseFragment
import app.util.common.hide
import app.util.common.setOnClickAction
import listeners.AllFilesAccessListener as GalleryActions
import listeners.StoragePermissionListener as StoragePermissionActions
import com.bumptech.glide.AppHelpers
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.StoragePermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.permissionx.guolindev.PermissionMediator

@AndroidEntryPoint
class GalleryVideoFragment :
    HiltBaseFragment<DocumentListBaseBinding, ViewPagerViewModel>(),
    StoragePermissionActions,
    GalleryActions {

    private val layoutId = R.layout.video_gallery_fragment
    var permissionsGranted: Boolean = false
    /**
     * Scoped to the hosting activity rather than this fragment, so the same view model instance
     * outlives this fragment and is shared with sibling fragments.
     */
    private val viewModelLazy = activityViewModels<ViewPagerViewModel>()
    private var folderAdapter: MediaFolderAdapter? = null
    private var mediaAdapter: MediaFolderAdapter? = null

    /** The folder list's and the opened folder's adapters, the folder opened and the view model, as the tab's helpers name them. */
    var storageLauncher: MediaFolderAdapter?
        get() = folderAdapter
        set(value) { folderAdapter = value }
    var adapter: MediaFolderAdapter?
        get() = mediaAdapter
        set(value) { mediaAdapter = value }
    var folderSelection: DocumentItem? = null
    /**
     * The JVM getter is renamed because the default name getViewModel() would clash with the
     * overridden getViewModel() below; both return the same activity-scoped instance.
     */
    @get:JvmName("pagerViewModel")
    val viewModel: ViewPagerViewModel get() = viewModelLazy.value

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Hands the fragment's binding to code outside the class; bindingOf does the same but is a
         * real static method for Java callers.
         */
        fun getBinding(fragment: GalleryVideoFragment): DocumentListBaseBinding {
            return fragment.binding
        }

        @JvmStatic
        fun bindingOf(fragment: GalleryVideoFragment): DocumentListBaseBinding = fragment.binding

    }

    @Inject
    lateinit var userPermissionUtils: StoragePermissionChecker
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment starts; the settings screen's result goes to
     * GalleryPermissionCallback.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GalleryPermissionCallback(this)
    )

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): ViewPagerViewModel {
        return viewModelLazy.value
    }

    override fun requestAllFilesAccess() {
        // From Android 11 file access is granted in system settings rather than by a runtime
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Builds a URI from the R.string.package_ scheme and this app's package name, so
                // that settings opens this app's own all-files-access page.
                val uri = Uri.fromParts(
                    resources.getString(R.string.package_),
                    activity?.packageName,
                    null
                )
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    uri
                )
                activityResultLauncher.launch(intent)
            } catch (e: Exception) {
                // If the app-specific screen cannot be launched, falls back to the general
                // all-files-access settings action, which has no package URI.
                val intent = Intent()
                intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                activityResultLauncher.launch(intent)
            }
        } else {
            // Below Android 11 a plain read-storage runtime permission is enough.
            val list = ArrayList<String>()
            list += Manifest.permission.READ_EXTERNAL_STORAGE
            requestPermissions(list)
        }
    }

    override fun observeViewModel() {
        // Everything in this block is skipped while the fragment has no activity, including the
        // access check and the wait bar.
        activity?.let {
            binding.ivBack.hide()
            binding.ivBack.setOnClickAction(
                eventKey = getString(R.string.user_click_on_back_button_of_image_gallery_fragment),
                listener = {

                    GalleryVideoLambda(this, 0)(it)
                }
            )
            binding.pbWait.visibility = View.VISIBLE
            userPermissionUtils.checkStorageAccess {
                GalleryVideoLambda(this, 1)(it)
            }
        }
        // The select-all box starts checked only when the snapshot and the full list have equal
        // sizes, so two empty lists also show it checked.
        binding.selectAllBinding.cbSelectAll.isChecked =
            getViewModel().imagesSnapshot.size == getViewModel().imagesList.size
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(block = GalleryLifecycleCoroutine(this))
        binding.noPermissionBinding.button.apply {
            val analyticEvent = "Gallery_storage_permission_button"
            setOnClickAction(eventKey = analyticEvent, listener = {requestStorageAccess()})
        }

        binding.selectAllBinding.cbSelectAll.setOnClickListener(HeaderClickListener(this, 1))
    }

    fun requestStorageAccess() {
        userPermissionUtils.checkStorageAccess {
            // With access the videos load; without it, access is asked for.
            GalleryVideoLambda(this, 3)(it)
            if (!(it as Boolean)) {
                requestStoragePermission()
            }
        }
    }

    /**
     * From Android 11, nothing happens if the app already manages external storage; otherwise a
     * dialog is shown with this fragment as its listener.
     */
    override fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                activity?.let {
                    AppHelpers.showAllFilesAccessDialog(it, this)
                }
            }
        } else {
            val list = ArrayList<String>()
            list += Manifest.permission.READ_EXTERNAL_STORAGE
            requestPermissions(list)
        }
    }

    /**
     * The rationale and forward-to-settings callbacks are empty, so the library shows no
     * explanation of its own; the grant result goes to GalleryPermissionCallback.
     */
    private fun requestPermissions(list: ArrayList<String>) {
        try {
            PermissionMediator(this).permissions(list).also { builder ->
                builder.onExplainRequestReason { _, _ -> }
                builder.onForwardToSettings { _, _ -> }
            }.request(GalleryPermissionCallback(this))
        } catch (e: Exception) {
        }
    }


}
