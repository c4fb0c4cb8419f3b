/*
 * Starts one thumbnail fetch per file at once in the given scope, waits for all of them and posts
 * whether the batch counts as a success.
 */
package app.cloudfiles

import global.cloud.storage.models.AllFiles
import global.cloud.storage.ui.cloud.files.CloudFilesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun thumbnailBatch(scope: CoroutineScope, cloudFiles: ArrayList<AllFiles>, cloudFilesViewModel: CloudFilesViewModel, cloudFilesFragment: String){
            val bool: List<Result<String>> =
                cloudFiles.map { scope.async { thumbnailFetch(cloudFilesFragment, it) } }
                    .awaitAll()
            val intOneValue: Int = bool.filter { it.isSuccess }.size
            val intFailedValue: Int = bool.count { it.isFailure }
            // This is true when at least one fetch succeeded, or when the list is empty (0 >= 0).
            // For example, 0 of 3 posts false.
            cloudFilesViewModel.mutableDeleted.postValue(intOneValue >= cloudFiles.size || intOneValue >= 1)
}
