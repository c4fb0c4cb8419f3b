/*
 * Puts a copy of the item, with its selection flag set to t, into the view model's pending
 * downloads and returns another copy with the same flag.
 */
package app.cloudfiles

import global.cloud.storage.models.AllFiles
import global.cloud.storage.ui.cloud.files.CloudFilesViewModel

fun addFileCopy(eItem: AllFiles, cloudFilesViewModel: CloudFilesViewModel, t: Boolean): AllFiles  {
        cloudFilesViewModel.pendingDownloads.add(eItem.copy(isSelected = t))
        val bool: AllFiles = eItem.copy(
            isSelected = t
        )
        return bool
}
