package global.cloud.storage.models

/** Describes one file to upload: its category folder, extension, MIME type, name and key date. */
data class GenerateUrlsRequest(
    val type: String,
    val ext: String,
    val mimeType: String,
    val fileName: String,
    val keyCreationDate: String
)
