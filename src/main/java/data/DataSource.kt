package data

import androidx.lifecycle.MutableLiveData
import files.DownloadRequest
import global.cloud.storage.models.AllFiles
import global.cloud.storage.models.FilesDataResponse
import global.cloud.storage.network.fetch_files.NetworkServiceForFetchFiles
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages through api/download-stream/{type}, page by page from 1, as the list is collected.
 * isSuspended is true once every page has loaded and false when a page fails.
 */
class DataSource(
    private val service: NetworkServiceForFetchFiles,
    private val fileType: String,
    val userKey: String?
) {
    val isSuspended = MutableLiveData<Boolean>()

    val files: Flow<DownloadRequest> = flow {
        val loaded = ArrayList<AllFiles>()
        var page = 1
        try {
            while (true) {
                val response = fetchPage(page)
                loaded.addAll(response.files)
                val endReached = page >= response.totalPages
                emit(DownloadRequest(ArrayList(loaded), response.files, endReached))
                if (endReached) break
                page++
            }
            isSuspended.postValue(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DownloadRequest(ArrayList(loaded), emptyList(), true))
            isSuspended.postValue(false)
        }
    }

    private suspend fun fetchPage(page: Int): FilesDataResponse = service.fetchFiles(fileType, page, PAGE_SIZE)

    companion object {
        const val PAGE_SIZE = 20
    }
}
