/*
 * Mutable progress snapshot for one upload, tracking its state, bytes sent, percent and file
 * number.
 */
package global.cloud.storage.models

import global.cloud.storage.models.enums.UploaderCurrentState

data class DataTransferringModel(
    var status: UploaderCurrentState,
    var totalUploadedBytes: Long,
    var totalPercent: Int,
    var fileNumber: String
)
