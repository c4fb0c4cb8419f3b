/*
 * Holds storage figures as doubles, each defaulting to zero when absent.
 */
package global.cloud.storage.network.storage

import androidx.annotation.Keep

@Keep
data class StorageResponse(
    val remaining: Double = 0.0,
    val totalStorage: Double = 0.0,
    val used: Double = 0.0,
)
