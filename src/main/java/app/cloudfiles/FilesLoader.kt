/*
 * Points the fragment's items at the pending downloads, then loads the request through the list
 * adapter for audios, contacts, apps or docs, and through the files adapter for any other type.
 */
package app.cloudfiles

import files.DownloadRequest
import files.FileLoader
import global.cloud.storage.ui.cloud.files.CloudFilesFragment

suspend fun filesLoader(fragment: CloudFilesFragment, request: DownloadRequest) {
    val type = fragment.nav.type
    fragment.items = fragment.viewModel.pendingDownloads
    val fileLoader: FileLoader
    when (type) {
        "audios", "contacts", "apps", "docs" -> {
            fileLoader = fragment.listAdapter
        }

        else -> {
            fileLoader = fragment.filesAdapter
        }
    }
    return fileLoader.load(request)
}
