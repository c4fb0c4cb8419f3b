package files

/** A list that shows the files of a [DownloadRequest]. */
interface FileLoader {
    suspend fun load(request: DownloadRequest)

    fun size(): Int
}
