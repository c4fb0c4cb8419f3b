package app.guestlogin

import global.cloud.storage.ui.Guest.GuestLoginViewModel
import kotlinx.coroutines.CoroutineScope

// Stores the path of the local copy of the guest's picture as the profile photo ("" for none).
class UpdateProfilePictureJob(
    private val viewModel: GuestLoginViewModel,
    private val path: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userDataStore.setPhotoUrl(path ?: "")
    }
}
