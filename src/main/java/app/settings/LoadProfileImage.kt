/*
 * Reads the stored photo URL on the IO dispatcher. If it is empty, it falls back to the fragment's
 * resolved profile picture URL, then shows the image in the profile view with its progress bar.
 */
package app.settings

import app.util.common.AppUtils
import global.cloud.storage.ui.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadProfileImage(fragment: SettingsFragment) {
    val viewModel = fragment.viewModel
    val url = withContext(Dispatchers.IO, ReadPhotoUrlCoroutine(viewModel, null) as suspend CoroutineScope.() -> String).ifEmpty {
        fragment.resolveProfilePicUrl()
    }
    AppUtils.loadImageWithProgress(
        fragment.binding.imageFilter,
        url.toString(),
        fragment.binding.progressFirst
    )
}
