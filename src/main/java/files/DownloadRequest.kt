package files

import global.cloud.storage.models.AllFiles

/**
 * The files listed so far for one category, with [page] the ones the latest page added;
 * [endReached] once the last page has come in.
 */
data class DownloadRequest(val files: List<AllFiles>, val page: List<AllFiles>, val endReached: Boolean)
