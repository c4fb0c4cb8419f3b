/*
 * Carries one file's upload outcome; success is null unless a value is supplied.
 */
package global.cloud.storage.network

data class UploadedFileResponse(
    var success: Boolean?= null
)
