/*
 * Collects allFiles with collectLatest into a FilesFlowAction that is given the flag t, and
 * restarts on each newer value.
 */
package app.cloudfiles

import global.cloud.storage.ui.cloud.files.CloudFilesViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun filesObserver(cloudFilesViewModel: CloudFilesViewModel, t: Boolean) {
    return cloudFilesViewModel.allFiles.collectLatest(FilesFlowAction(cloudFilesViewModel, t))
}
