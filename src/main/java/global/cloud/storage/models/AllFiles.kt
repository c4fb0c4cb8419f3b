/*
 * Describes one stored file with its thumbnail data; isSelected is mutable, defaults to false, and
 * thumbnailKeyId may be null.
 */
package global.cloud.storage.models

data class AllFiles(
    val name: String,
    val images: String,
    val ImageId: String,
    val ext: String,
    val thumbnail: String,
    val thumbnailExt: String,
    val keyCreationDate: String,
    val size: Long,
    var isSelected: Boolean = false,
    var thumbnailKeyId: String?
)
