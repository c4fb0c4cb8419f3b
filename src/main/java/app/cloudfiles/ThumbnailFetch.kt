/*
 * Looks up one file's thumbnail by passing its ImageId and thumbnailKeyId, along with the given
 * string, to S3Uploader.queryOnIo.
 */
package app.cloudfiles

import global.cloud.storage.models.AllFiles
import app.s3upload.S3Uploader

suspend fun thumbnailFetch(cloudFilesFragment: String, it: AllFiles): Result<String> {
        val imageId = it.ImageId
        val thumbnailKeyId = it.thumbnailKeyId
        val results = S3Uploader.queryOnIo(cloudFilesFragment, imageId, thumbnailKeyId)
        return results
}
