/*
 * Acts as a yes/no confirmation handler: when invoked with true it starts the view model's profile
 * picture upload on the IO dispatcher within the view model's scope, and when invoked with false
 * it does nothing.
 */
package app.settings

import android.net.Uri
import androidx.lifecycle.viewModelScope
import global.cloud.storage.ui.settings.SettingsViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExportConfirmation(
    private val viewModel: SettingsViewModel,
    private val file: File,
    private val bucketName: String,
    private val accessKey: String,
    private val fileUri: Uri
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.uploadProfilePic(fileUri, bucketName, accessKey, file)
            }
        }
    }
}
