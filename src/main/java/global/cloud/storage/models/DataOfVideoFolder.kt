/*
 * Folder path, name, first picture and a mutable picture count that defaults to zero.
 */
package global.cloud.storage.models

data class DataOfVideoFolder(
    val path: String,
    val FolderName: String,
    var numberOfPics: Int = 0,
    var firstPic: String
)
