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
import app.gallery2.GalleryCallbacks
import app.gallery2.GalleryPermissionCallback
import app.gallery2.GalleryLifecycleCoroutine
import app.gallery2.GalleryVideoLambda
import app.gallery2.HiltBaseFragment
import app.util.common.AppUtils.Companion.hide
import app.util.common.AppUtils.Companion.setOnClickAction
import com.bumptech.glide.AppHelpers
import com.permissionx.guolindev.PermissionX
import fragments.HeaderClickListener
import listeners.AllFilesAccessListener
import listeners.StoragePermissionListener
import model.DocumentItem
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.ui.view_pager.ViewPagerViewModel
import global.cloud.storage.utils.StoragePermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryVideoFragment :
    HiltBaseFragment<DocumentListBaseBinding, ViewPagerViewModel>(),
    AllFilesAccessListener,
    StoragePermissionListener {

    private val layoutId = R.layout.video_gallery_fragment
    var permissionsGranted: Boolean = false
    /**
     * Activity-scoped, so this fragment and the other pager pages share one ViewPagerViewModel
     * instance.
     */
    private val viewModelLazy = activityViewModels<ViewPagerViewModel>()
    var storageLauncher: MediaFolderAdapter? = null
    var adapter: MediaFolderAdapter? = null
    var folderSelection: DocumentItem? = null

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val REQUEST_CODE = 0

    }

    @Inject
    lateinit var userPermissionUtils: StoragePermissionChecker
    /**
     * Registered as a property so it exists before the fragment is created, as the result API
     * requires. The result from the settings screen goes to GalleryPermissionCallback.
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
        // From Android 11, broad storage access is granted on a settings screen, not by a runtime
        // dialog. Older versions ask for READ_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // A package URI opens the settings page for this app only.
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
                val intent = Intent()
                intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                activityResultLauncher.launch(intent)
            }
        } else {
            val list = ArrayList<String>()
            list += Manifest.permission.READ_EXTERNAL_STORAGE
            requestPermissions(list)
        }
    }

    override fun setupViews() {
        activity?.let {
            binding.backButton.hide()
            binding.backButton.setOnClickAction(
                getString(R.string.user_click_on_back_button_of_image_gallery_fragment)
            ) {
                GalleryVideoLambda(this, 0)(it)
            }
            binding.waitProgress.visibility = View.VISIBLE
            // The spinner is shown first. With access, the permission panel hides and the videos
            // load; without it, the panel shows.
            userPermissionUtils.checkStorageAccess { GalleryVideoLambda(this, 1)(it) }
        }
        // Checked when the snapshot and the full list have the same size, so two empty lists also
        // show as all selected.
        binding.selectAllBinding.cbSelectAll.isChecked =
            getViewModel().imagesSnapshot.size == getViewModel().imagesList.size
        lifecycleScope.launch(block = GalleryLifecycleCoroutine(this))
        binding.noPermissionBinding.actionButton.apply {
            val analyticEvent = "Gallery_storage_permission_button"
            setOnClickAction(analyticEvent) { GalleryVideoLambda(this@GalleryVideoFragment, 2)(it) }
        }

        binding.selectAllBinding.cbSelectAll.setOnClickListener(HeaderClickListener(this, 1))
    }

    fun requestStorageAccess() {
        userPermissionUtils.checkStorageAccess { GalleryVideoLambda(this, 3)(it) }
    }

    override fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Nothing is requested when the app already manages external storage.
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

    private fun requestPermissions(list: ArrayList<String>) {
        // Any exception ends the request silently, and no callback runs.
        try {
            PermissionX.init(this).permissions(list).also { builder ->
                builder.onExplainRequestReason { _, _ -> }
                builder.onForwardToSettings(GalleryCallbacks())
            }.request(GalleryPermissionCallback(this))
        } catch (e: Exception) {
        }
    }


}
