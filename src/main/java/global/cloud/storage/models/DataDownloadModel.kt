/*
 * Mutable progress snapshot for one download: its state, file name, percent and file number kept
 * as text.
 */
package global.cloud.storage.models

import global.cloud.storage.models.enums.DownloaderCurrentState

data class DataDownloadModel(
    var status: DownloaderCurrentState,
    var fileName: String,
    var totalPercent: Int,
    var fileNumber: String
)
