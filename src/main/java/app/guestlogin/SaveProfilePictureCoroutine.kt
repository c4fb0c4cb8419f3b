/*
 * Switches to Dispatchers.IO and suspends until CopyUriToFileCoroutine returns a File or null. It
 * then passes that file's absolute path to UpdateProfilePictureJob, launched in the view model's
 * scope.
 */
package app.guestlogin

import android.net.Uri
import app.settings.CopyUriToFileCoroutine
import androidx.lifecycle.viewModelScope
import global.cloud.storage.ui.Guest.GuestLoginFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Copies the picked image into a local file and stores its path as the profile picture.
class SaveProfilePictureCoroutine(
    val fragment: GuestLoginFragment,
    val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time this runs.
        val context = fragment.requireContext()
        val profilePictureFile: File? = withContext(Dispatchers.IO, CopyUriToFileCoroutine(context, uri, "Profile_Pic.jpg", null) as suspend CoroutineScope.() -> File?)
        val guestLoginViewModel = fragment.viewModel
        // If the copy yields null, UpdateProfilePictureJob receives a null path.
        val absolutePath = profilePictureFile?.absolutePath
        // Because the update is launched in viewModelScope, it keeps running after the fragment's
        // lifecycle ends.
        guestLoginViewModel.viewModelScope.launch(block = UpdateProfilePictureJob(guestLoginViewModel, absolutePath))
    }
}
