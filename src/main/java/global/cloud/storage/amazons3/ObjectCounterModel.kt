/*
 * Holds one folder's object count and storage totals, filled by Gson from the snake_case JSON keys
 * named in each SerializedName.
 */
package global.cloud.storage.amazons3

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming the fields Gson reads by reflection.
 */
@Keep
data class ObjectCounterModel(
    @SerializedName("folder")
    val folder: String,
    @SerializedName("total_objects")
    val totalObjects: Int,
    @SerializedName("total_storage")
    val totalStorage: Double,
    @SerializedName("used_storage")
    val usedStorage: Double
)
