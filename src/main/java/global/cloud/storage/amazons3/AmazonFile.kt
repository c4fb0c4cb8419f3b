/*
 * Holds keys, extensions and size describing one stored file and its thumbnail.
 */
package global.cloud.storage.amazons3

import androidx.annotation.Keep

@Keep
data class AmazonFile(
    val thumbnail:String,
    val thumbnailKeyId:String,
    val thumbnailExten:String,
    val originalFileKey:String,
    val originalFileSize:Long,
    val originalFileExten:String
)
