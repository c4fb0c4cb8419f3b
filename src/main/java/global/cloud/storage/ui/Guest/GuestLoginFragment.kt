/*
 * Guest sign-in screen that takes a name and an optional profile image from the camera or the
 * gallery, and moves to the home screen once a name is entered. In the camera path, the upload
 * menu calls requestCameraPermission. On grant, permissionLauncher makes a temp file, exposes it
 * through FileProvider, stores the URI in cameraImageUri and launches cameraLauncher. On success,
 * the photo is copied and uploaded through the view model. Gallery picks only set the URI and the
 * preview. The view model's state LiveData is reset to LoggedOut when the view is set up and when
 * it is destroyed, and any other state is handed to GuestLoginLambda.
 */
package global.cloud.storage.ui.Guest

import android.Manifest
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.GuestLoginBaseBinding
import app.guestlogin.BaseHiltFragment
import app.guestlogin.GuestLoginLambda
import app.util.common.AppUtils.Companion.setOnClickAction
import global.cloud.storage.utils.LoggedOut
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.utils.StoragePermissionChecker
import java.io.File
import listeners.CameraPermissionListener
import callbacks.ClientErrorReporter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class GuestLoginFragment :
    BaseHiltFragment<GuestLoginBaseBinding, GuestLoginViewModel>(),
    CameraPermissionListener,
    ClientErrorReporter {

    var mediaHelper: StoragePermissionChecker?=null
    var fileHelper: PreferenceStore?=null
    override fun getLayoutId(): Int = R.layout.fragment_guest_login
    private val guestLoginViewModel: GuestLoginViewModel by viewModels()
    /**
     * Set by permissionLauncher before the camera opens and read back in cameraLauncher, so it
     * must be assigned before the photo result arrives.
     */
    @JvmField
    var cameraImageUri: Uri? = null
    /**
     * Holds the camera target file first, then is replaced in cameraLauncher by the copy that is
     * actually uploaded.
     */
    @JvmField
    var tempImageFile: File? = null


    companion object{
        const val DEFAULT_INT=0
    }
    override fun getViewModel(): GuestLoginViewModel {
        return guestLoginViewModel
    }
    /**
     * TakePicture yields true only when the camera wrote to the given URI; on false, or if
     * cameraImageUri is null, nothing is uploaded.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result : Boolean ->
        if (result) {
            cameraImageUri?.let {
                getViewModel().profileImageUri=it
                // copyUriToTempFile returns a file or throws IOException, so the non-null
                // assertions below rely on it not returning null.
                tempImageFile = GuestLoginViewModel.copyUriToTempFile(requireContext(), it)

                // The body is sent with a wildcard media type, as a form part named "image" that
                // keeps the temp file's name.
                val requestBody = tempImageFile!!.asRequestBody("*/*".toMediaTypeOrNull())
                val filePart = MultipartBody.Part.createFormData("image",tempImageFile!!.name, requestBody)

                // The secure Android id is sent as the device id. The response is posted to
                // stateMutableLiveData, which the observer below reacts to.
                getViewModel().uploadGuestProfile(
                    deviceId=Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID),
                    name=binding.etName.text.toString(),
                    image = filePart
                    )
            }
        }
    }

    override fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
    /**
     * PickVisualMedia returns null when the user cancels, so only a chosen image updates the view
     * model and the preview.
     */
    @JvmField
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            getViewModel().profileImageUri=it
            binding.ivProfile.setImageURI(it)
        }
    }
    /**
     * A denied permission does nothing. FileProvider.getUriForFile throws unless the authority
     * "<package>.provider" is configured and its paths cover the temp directory.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            val imageUri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider",
                File.createTempFile("temp_img_${System.currentTimeMillis()}", ".jpg").apply {
                    tempImageFile = this
                }
            )
            cameraImageUri = imageUri
            cameraLauncher.launch(imageUri)
        }
    }

    /**
     * The view model outlives the view, and LiveData replays its last value to new observers, so a
     * stale result is cleared here rather than handled again after recreation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getViewModel().stateMutableLiveData.value = LoggedOut.INSTANCE
    }

    override fun observeViewModel() {
        // Restores the preview after view recreation; caching is off so a new image behind the
        // same URI is not served from disk cache.
        if(getViewModel().profileImageUri!=null) Glide
            .with(this@GuestLoginFragment)
            .load(getViewModel().profileImageUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_guest_profile)
            .into(binding.ivProfile)

        binding.btnGuestLogin.visibility = View.VISIBLE
        // Reset before the observer below is attached, so its first delivery is LoggedOut and is
        // ignored.
        getViewModel().stateMutableLiveData.value = LoggedOut.INSTANCE

        // Only checks that the name is non-empty; navigation does not wait for any upload result.
        setOnClickAction(binding.clGuestLogin,"guest_login_screen_continue_btn_click") {
            if (TextUtils.isEmpty(binding.etName.text)) {
                Toast.makeText(requireContext(), "Enter User Name", Toast.LENGTH_SHORT).show()
            } else {
                findNavController().navigate(
                    R.id.action_guestLoginFragment_to_homescreenFragment)
            }
        }
        val setOnClickActionLabel:String=getString(R.string.user_click_on_profile_image_button)
        setOnClickAction(binding.ivProfileUpload,setOnClickActionLabel) {
            PopupMenu(it.context, it).apply {
                menuInflater.inflate(R.menu.upload_menu, menu)
                // Returns true for the two handled items and false for any other, leaving those to
                // the default menu handling.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_upload_camera -> {
                            requestCameraPermission()
                            true
                        }

                        R.id.action_upload_gallery -> {
                            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                            true
                        }

                        else -> false
                    }
                }
                show()
            }
        }

        // Each non-LoggedOut state, such as an upload result posted by the view model, refreshes
        // the preview and is passed with this fragment to GuestLoginLambda.
        getViewModel().stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state != LoggedOut.INSTANCE) {
                binding.ivProfile.setImageURI(getViewModel().profileImageUri)
                GuestLoginLambda(this@GuestLoginFragment, 2).invoke(state)
            }
        }
        // Tied to this fragment's view lifecycle, so back navigates up only while the view is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

}
