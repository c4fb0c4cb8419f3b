/*
 * Collects allFiles into a ModelFlowAction, and collectLatest cancels handling of a value once a
 * newer one arrives.
 */
package app.cloudfiles

import global.cloud.storage.ui.cloud.files.CloudFilesFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun allFilesCollector(fragment: CloudFilesFragment) {
        return fragment.viewModel.allFiles.collectLatest(
            ModelFlowAction(
                fragment.viewModel
            )
        )
}
