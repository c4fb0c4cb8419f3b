package app.cloudfiles

import files.DownloadRequest
import global.cloud.storage.ui.cloud.files.CloudFilesFragment
import global.cloud.storage.ui.cloud.files.CloudFilesViewModel
import kotlinx.coroutines.CoroutineScope

/** Select all (t true) or none: every listed file is copied into pendingDownloads with that flag. */
fun FilesFlowAction(cloudFilesViewModel: CloudFilesViewModel, t: Boolean): suspend (DownloadRequest) -> Unit = { request ->
    cloudFilesViewModel.pendingDownloads.clear()
    val flagged = request.files.map { addFileCopy(it, cloudFilesViewModel, t) }
    cloudFilesViewModel.selectedItems.clear()
    if (t) cloudFilesViewModel.selectedItems.addAll(flagged)
    cloudFilesViewModel.mutableItems.postValue(flagged)
}

/** Publishes each listing as the view model's items. */
fun ModelFlowAction(cloudFilesViewModel: CloudFilesViewModel): suspend (DownloadRequest) -> Unit = { request ->
    cloudFilesViewModel.mutableItems.postValue(request.files)
}

/** Applies select all or none to the listed files. */
fun SelectionUpdateTask(cloudFilesViewModel: CloudFilesViewModel, t: Boolean): suspend CoroutineScope.() -> Unit = {
    filesObserver(cloudFilesViewModel, t)
}

/** Shows one listing: hands it to the list, then updates the counts and the empty state. */
fun SubmitFilesTask(fragment: CloudFilesFragment, request: DownloadRequest): suspend CoroutineScope.() -> Unit = {
    filesLoader(fragment, request)
    // A new listing (its first page) counts its files from none again.
    if (request.files.size == request.page.size) {
        fragment.retryCount = 0
        fragment.pendingIndex = 0
    }
    CloudFilesUiUpdater(fragment, 3).invoke(request.page)
    val event = files.FileStateEvent(files.FileStateEvent.Append(request.endReached))
    when (fragment.nav.type) {
        "audios", "contacts", "apps", "docs" -> CloudFilesUiUpdater(fragment, 10).invoke(event)
        else -> CloudFilesUiUpdater(fragment, 12).invoke(event)
    }
}
