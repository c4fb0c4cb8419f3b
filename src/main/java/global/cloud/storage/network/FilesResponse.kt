/*
 * Gson maps the JSON key uploadedFileResponse to a list of upload results, one per file.
 */
package global.cloud.storage.network

import com.google.gson.annotations.SerializedName

data class FilesResponse(
    @SerializedName("uploadedFileResponse")
    val uploadedFileResponse: List<UploadedFileResponse>
)
