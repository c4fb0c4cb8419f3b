/*
 * Groups per-category counters for images, audios, contacts, videos, docs and all, each read by
 * Gson from the JSON key matching its field name.
 */
package global.cloud.storage.amazons3

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CloudDataCategory(
    @SerializedName("images")
    val images: ObjectCounterModel,
    @SerializedName("audios")
    val audios: ObjectCounterModel,
    @SerializedName("contacts")
    val contacts: ObjectCounterModel,
    @SerializedName("videos")
    val videos: ObjectCounterModel,
    @SerializedName("docs")
    val docs: ObjectCounterModel,
    @SerializedName("all")
    val all: ObjectCounterModel
)
