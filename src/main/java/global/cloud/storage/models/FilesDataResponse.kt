package global.cloud.storage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of api/download-stream/{type}: the stored files of one category, page counted from 1.
 */
@Keep
data class FilesDataResponse(
    @SerializedName("files")
    val files: List<AllFiles> = emptyList(),
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("totalPages")
    val totalPages: Int = 0,
    @SerializedName("totalFiles")
    val totalFiles: Int = 0
)
