/*
 * Holds one upload's progress, file name and file number; only fileNumber can be reassigned after
 * construction.
 */
package global.cloud.storage.network

data class UploadProgress(
    val progress: Int? = 0,
    val fileName: String? = "",
    var fileNumber: String?=""
)
