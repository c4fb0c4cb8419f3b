/*
 * Handles results that come back to the settings screen: the completion, failure or cancellation
 * of a Play services task, and activity results for capturing or picking a profile picture or for
 * a permission request. Each instance is built with a mode number that picks the branch in both
 * onComplete and onActivityResult, so one value means different things in each. A picked image is
 * shown at once with Glide, copied into app storage in the background and passed to the view model
 * for upload. Task completion, failure and cancellation all hide the loading indicator.
 */
package app.settings

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.util.common.AppUtils
import com.bumptech.glide.Glide
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import config.BucketConfig
import global.cloud.storage.ui.settings.SettingsFragment
import global.cloud.storage.utils.UserDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * In onComplete, mode 0 logs out and any other value returns to login. In onActivityResult, 0
 * expects a Boolean capture flag for imageUri, 1 an ActivityResult from a picker, and any other
 * value a Boolean permission result.
 */
class SettingsResultHandler(
    private val fragment: SettingsFragment,
    private val mode: Int
): ActivityResultCallback<Any?>, OnFailureListener, OnCanceledListener, OnCompleteListener<Void> {
    /**
     * Cancellation and failure only hide the loading indicator; they neither navigate nor log out.
     */
    override fun onCanceled() {
        with(fragment) {
            showLoading(false)
        }
    }

    override fun onComplete(task: Task<Void>) {
        // The task's result is never read, so any completion is treated as finished.
        when (mode) {
            0 -> {
                with(fragment) {
                    showLoading(false)
                    prefsUtils.save(true, "FIRST_TIME_LANGUAGE")
                    logout()
                    // runCatching swallows navigation errors, such as findNavController throwing
                    // when the fragment is not hosted. Logout has already run by then.
                    runCatching {
                        // Navigate to login screen
                        AppUtils.removeTab(
                            findNavController(),
                            R.id.action_settingsFragment_to_loginFragment
                        )
                    }
                }
            }

            else -> {
                with(fragment) {
                    showLoading(false)
                    // postValue delivers the state on the main thread. Popping the current entry
                    // before navigating means login replaces it instead of stacking on top.
                    viewModel.loggedInState.postValue(false)
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.loginFragment)
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        with(fragment) {
            showLoading(false)
        }
    }

    override fun onActivityResult(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 is registered with a contract whose result is not a
                // Boolean.
                val success = value as Boolean
                with(fragment) {
                    if (success) {
                        // imageUri was prepared by the permission branch at the end of this
                        // method, and the capture it holds becomes the photo.
                        photoUri = imageUri
                        // When offline, nothing is copied or uploaded; only a snackbar is shown.
                        if (AppUtils.isNetworkAvailable(requireActivity())) {
                            showLoading(true)
                            activity?.let { currentContext ->
                                Glide.with(currentContext)
                                    .load(imageUri)
                                    .centerCrop()
                                    .into(binding.imageFilter)
                            }

                            // Fetch existing profile pic from shared preferences
                            val value = prefsUtils.read("aws_profile_pic_id")
                            // The copy runs in the fragment's lifecycle scope, so it is cancelled
                            // with that lifecycle. The upload below does not wait for it.
                            photoUri?.let { uri ->
                                lifecycleScope.launch {
                                    val context = requireContext()
                                    val file = withContext(Dispatchers.IO, copyUriToFile(context, uri))
                                    viewModel.saveProfilePicPath(file?.absolutePath)
                                }
                            }
                            // The upload starts at once with the previously stored picture id and
                            // imageFile.
                            viewModel.uploadProfilePic(
                                photoUri,
                                BucketConfig.profilePicBucket,
                                value.toString(),
                                imageFile
                            )
                        } else {
                            view?.let {
                                val message =
                                    resources.getString(R.string.connection_failed_detail)
                                AppUtils.showSnackbar(it, message, Snackbar.LENGTH_SHORT)
                            }
                        }
                        // Runs in both the online and offline cases once the calls above return.
                        showLoading(false)
                    }
                }
            }

            1 -> {
                // There are no request codes
                with(fragment) {
                    // Only RESULT_OK is processed, so a cancelled pick leaves photoUri and the
                    // loading state untouched.
                    val result = value as ActivityResult
                    if (result.resultCode == RESULT_OK) {
                        val data: Intent? = result.data
                        // When the intent carries no URI, photoUri becomes null and everything
                        // below is skipped except hiding the loading indicator.
                        photoUri = data?.data
                        photoUri?.let { uri ->
                            // Check if the size exceeds 5MB
                            val maxSize = 5 * 1024 * 1024 // 5MB in bytes
                            // The size is read from the provider's _size column. A null query or a
                            // missing column yields 0, which passes the check. For example,
                            // 6,000,000 bytes exceeds 5,242,880, so only a toast is shown.
                            val fileSize = requireContext().contentResolver
                                .query(uri, null, null, null, null)
                                ?.use { cursor ->
                                    val sizeIndex = cursor.getColumnIndex("_size")
                                    if (sizeIndex != -1) {
                                        cursor.moveToFirst()
                                        cursor.getLong(sizeIndex)
                                    } else {
                                        null
                                    }
                                } ?: 0L
                            if (fileSize > maxSize) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.file_size_exceeds_5mb),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Check if image is taken by camera
                                if (currentLanguage == "camera") {
                                    // Get the Bitmap from the Intent
                                    val imageBitmap = data?.extras?.get("data") as Bitmap
                                    // When currentLanguage holds "camera", the bitmap from the
                                    // intent's "data" extra is stored, and its new URI replaces
                                    // photoUri.
                                    var newUri: Uri? = null
                                    val context = requireActivity()
                                    val bytes = ByteArrayOutputStream()
                                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                                    // Store the bitmap and get a URI for it
                                    try {
                                        // insertImage returns the new media store URI as a string,
                                        // or null on failure. Either null or an exception falls
                                        // back to a temporary file from AppUtils.saveTempBitmap.
                                        val path: String? =
                                            MediaStore.Images.Media.insertImage(
                                                context.contentResolver,
                                                imageBitmap,
                                                "Title",
                                                null
                                            )
                                        newUri = if (path != null) {
                                            Uri.parse(path)
                                        } else {
                                            val tempFile: File? =
                                                AppUtils.saveTempBitmap(context, imageBitmap)
                                            Uri.fromFile(tempFile)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val tempFile: File? =
                                            AppUtils.saveTempBitmap(context, imageBitmap)
                                        newUri = Uri.fromFile(tempFile)
                                    }

                                    photoUri = newUri
                                }

                                // Initiate the profile image on UI
                                if (AppUtils.isNetworkAvailable(requireActivity())) {
                                    showLoading(true)
                                    Glide.with(requireContext())
                                        .load(photoUri)
                                        .placeholder(R.drawable.ic_guest_profile)
                                        .into(binding.imageFilter)

                                    // This copy runs in a fresh IO scope instead of the fragment's
                                    // lifecycle scope, so it is not cancelled with the fragment.
                                    // The upload below runs alongside it and gets null as its
                                    // file.
                                    photoUri?.let { uri ->
                                        val coroutineScope = CoroutineScope(Dispatchers.IO)
                                        coroutineScope.launch {
                                            val context = requireContext()
                                            val file = withContext(Dispatchers.IO, copyUriToFile(context, uri))
                                            viewModel.saveProfilePicPath(file?.absolutePath)
                                        }
                                    }

                                    // Fetch existing profile pic from shared preferences
                                    val value = prefsUtils.read("aws_profile_pic_id")
                                    // Upload the image
                                    viewModel.uploadProfilePic(
                                        photoUri,
                                        BucketConfig.profilePicBucket,
                                        value.toString(),
                                        null
                                    )
                                } else {
                                    view?.let {
                                        val message =
                                            resources.getString(R.string.connection_failed_detail)
                                        AppUtils.showSnackbar(it, message, Snackbar.LENGTH_SHORT)
                                    }
                                }
                            }
                        }
                        // Runs after every RESULT_OK path, including a null URI and a file that is
                        // too large.
                        showLoading(false)
                    }
                }
            }

            else -> {
                // Any other mode expects a Boolean permission result. When it is granted, a new
                // image file is exposed through the packageName.provider FileProvider authority as
                // imageUri, ready for a later mode 0 capture.
                val permissionGranted = value as Boolean
                with(fragment) {
                    // A denied permission leaves imageUri unchanged.
                    if (permissionGranted) {
                        // Create a file to save the image
                        val file = UserDataStore.createImageFile(requireContext())
                        // createImageFile must return a file here; a null makes file!! throw.
                        imageUri = FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.provider",
                            file!!
                        )
                    }
                }
            }
        }
    }

}

// CopyUriToFileCoroutine copies the picked picture to filesDir/Profile_Pic.jpg (null on failure).
@Suppress("UNCHECKED_CAST")
private fun copyUriToFile(context: Context, uri: Uri) =
    CopyUriToFileCoroutine(context, uri, "Profile_Pic.jpg", null) as suspend CoroutineScope.() -> File?
