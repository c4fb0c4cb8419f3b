package global.cloud.storage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One file to upload, described by the same fields as the multipart upload.
 */
@Keep
data class GenerateUrlsRequest(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("ext")
    val ext: String? = null,
    @SerializedName("mimeType")
    val mimeType: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("keyCreationDate")
    val keyCreationDate: String? = null
)
