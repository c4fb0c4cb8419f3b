/*
 * Shows photo folders and their photos for selection, gated by storage access, inside an
 * activity-wide pager flow. observeViewModel builds a FolderTab over the two lists, back button,
 * progress bar and select-all controls, fed by lambdas that read the shared ViewPagerViewModel's
 * contacts lists and id sets, then starts the access check. checkUserPermission loads photos
 * through MediaStoreLoader when access is granted, or calls requestStoragePermission. That shows
 * an all-files dialog on Android 11 and later and a PermissionX READ_EXTERNAL_STORAGE request on
 * older versions, with results returned through PermissionCallback.
 */
package global.cloud.storage.ui.image_gallery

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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.AppHelpers
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.datepicker.m_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImagesFolderBindingBase
import extensions.hide
import extensions.setOnClickAction
import app.gallery.HiltBaseFragment
import app.gallery.FolderTab
import app.gallery.MediaStoreLoader
import app.gallery.bottomMenu
import app.gallery.button
import app.gallery.ivBack
import app.gallery.pbWait
import app.gallery.selectAll
import app.gallery.toolbarMenu
import app.gallery.MediaFolderAdapter
import gallery.PermissionCallback
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.StoragePermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.ConnectionListener
import listeners.PermissionListener
import model.DocumentItem
import types.AudioType
import com.permissionx.guolindev.PermissionMediator

@AndroidEntryPoint
class GalleryImagesFragment :
    HiltBaseFragment<ImagesFolderBindingBase, ViewPagerViewModel>(), PermissionListener,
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
     * The JVM name is changed so this property's getter does not clash with the overridden
     * getViewModel().
     */
    @get:JvmName("pagerViewModel")
    private val viewModel: ViewPagerViewModel by activityViewModels()
    private var hasRequestedPermission = false

    /** The photo folders and the opened folder's photos (built in observeViewModel). */
    var tab: FolderTab? = null


    override fun getLayoutId(): Int {
        return R.layout.image_gallery_fragment
    }

    /**
     * Must be registered while the fragment is being constructed, which this field initializer
     * guarantees.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionCallback(this@GalleryImagesFragment)
        )


    /**
     * Returns the activity-scoped model shared with the activity's other fragments.
     */
    override fun getViewModel(): ViewPagerViewModel {
        return viewModel
    }

    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeViewModel() {
        // Built before the activity check, so the tab exists even when the rest of the wiring
        // below is skipped.
        tab = FolderTab(
            this, AudioType.FILE_IMAGE, binding.foldersList, binding.itemsList, binding.ivBack,
            binding.pbWait, binding.noDataText, binding.toolbarMenu.selectAll, binding.toolbarMenu.tvSelectAll,
            { viewModel.contactsList }, { viewModel.contactsSnapshot }, { viewModel.contactIds }, { viewModel.contactIdsSnapshot },
            { viewModel.updateProgress() }
        )
        // Back button, progress bar and access check are set up only while attached; select-all
        // and the permission button below are wired regardless.
        if (activity != null) {
            binding.ivBack.apply {
                hide()
                setOnClickAction(
                    getString(R.string.user_click_on_back_button_of_image_gallery_fragment)
                ) {
                    tab?.back()
                }
            }
            binding.pbWait.visibility = View.VISIBLE
            // This callback ignores its result; checkUserPermission performs a second check and
            // decides.
            userPermissionUtils.checkStorageAccess {
                checkUserPermission()
            }
        }
        // Example: 5 selected of 5 photos checks select-all; 4 of 5 leaves it unchecked; 0 of 0
        // checks it.
        val selectedItems = viewModel.contactsSnapshot.size
        val totalItems = viewModel.contactsList.size
        binding.toolbarMenu.selectAll.isChecked = selectedItems == totalItems

        binding.bottomMenu.button.setOnClickAction("Gallery_storage_permission_button") {
            requestStoragePermission()
        }
        binding.toolbarMenu.selectAll.setOnClickListener(m_2(this, 6))
    }


    /**
     * Reached as the all-files dialog's listener; opens the app's own settings page on Android 11
     * and later.
     */
    override fun requestAllFilesAccess() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val i = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                val packageIdentification = resources.getString(R.string.package_)
                // The scheme is read from a string resource and the package from the activity,
                // which is null when detached.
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
            // Skips the dialog when the app already manages external storage.
            if (!Environment.isExternalStorageManager()) {
                activity?.let { AppHelpers.showAllFilesAccessDialog(it, this) }
            }
        } else {
            requestPermissions(arrayListOf(READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * PermissionX request whose outcome goes to PermissionCallback.
     */
    fun requestPermissions(permissions: ArrayList<String>) {
        try {
            val builder = PermissionMediator(this).permissions(permissions)
            // Empty handlers mean no rationale or settings prompt is shown here.
            builder.onExplainRequestReason { _, _ -> }
            builder.onForwardToSettings { _, _ -> }
            builder.request(PermissionCallback(this@GalleryImagesFragment))
        } catch (e: Exception) {
            // Failures while requesting permissions are ignored.
        }
    }

    fun checkUserPermission() {
        userPermissionUtils.checkStorageAccess {
            // With access the photos load; without it, access is asked for.
            if (it as Boolean) {
                // Granted access hides the no-permission layout before loading starts.
                binding.noPermission.contentLayout.hide()
                // MediaStoreLoader is cast to a suspend block for tab.load; a missing activity or
                // tab means no load and a spinner left showing.
                activity?.let { act -> tab?.load(MediaStoreLoader(this, act, null) as suspend CoroutineScope.() -> Unit) }
            } else {
            requestStoragePermission()
            }
        }
    }

    companion object {
        /**
         * Exposes the fragment's binding to callers outside the class.
         */
        @JvmStatic
        fun bindingOf(fragment: GalleryImagesFragment): ImagesFolderBindingBase = fragment.binding
    }
}
