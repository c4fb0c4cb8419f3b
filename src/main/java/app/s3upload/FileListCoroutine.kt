/*
 * Lists one page of objects under the prefix, a slash and the directory name. Each non-jpg object
 * that has a matching thumbnail becomes an AmazonFile carrying a presigned URL for that thumbnail.
 * Keys ending in ".jpg" count as thumbnails and all other keys count as files, and a file is kept
 * only if "key.jpg" appears on the same page. The returned continuation token is passed to the
 * next call to fetch the following page. When the session token has expired, the function
 * refreshes the credentials and calls itself again; any other failure yields an empty list and a
 * null token.
 */
package app.s3upload

import com.amazonaws.AmazonServiceException
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.ListObjectsV2Result
import global.cloud.storage.amazons3.AmazonFile
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fileListCoroutine(
    bucket: String, prefix: String, directory: FileType,
    maxKeys:Int, continuationToken: String?
):Pair<List<AmazonFile>, String?> {
    return try {
        val listObjectsV2Request = ListObjectsV2Request()
        listObjectsV2Request.apply {
            bucketName = bucket
            this.maxKeys = maxKeys
            this.prefix = "$prefix/" + directory.getDirName()

            // A null token means the first page, so the listing starts from the beginning.
            continuationToken?.let {
                this.continuationToken = it
            }
        }

        val listObjectsV2Result: ListObjectsV2Result? = S3Uploader.presignClient?.listObjectsV2(listObjectsV2Request)
        val files = listObjectsV2Result?.objectSummaries ?: emptyList()
        // Null when this page is the last one, which tells callers to stop paging.
        val nextToken = listObjectsV2Result?.nextContinuationToken

        // The split uses the text after the last dot. For example, "u/a.mp4.jpg" becomes a
        // thumbnail and "u/a.mp4" becomes a file, while a key with no dot compares its whole key
        // and is sorted among the files.
        val thumbnailSummaries = files.filter { it.key.substringAfterLast(".") == "jpg" }
        val fileSummaries = files.filter { it.key.substringAfterLast(".") != "jpg" }

        val fileIterator = fileSummaries.iterator()

        // Each file is paired with its thumbnail, stored under the file's key followed by ".jpg"
        val filesList = fileSummaries.indices.mapNotNull {
            if (fileIterator.hasNext()) {
                val s3ObjectSummary = fileIterator.next()
                // Files without a thumbnail on this page are dropped, so a page can yield fewer
                // AmazonFile entries than the keys it listed.
                val thumbnailSummary = thumbnailSummaries.find { it.key == s3ObjectSummary.key + ".jpg" } ?: return@mapNotNull null

                val key = thumbnailSummary.key

                val request = GeneratePresignedUrlRequest(bucket, key).apply {
                    expiration = expiration
                }
                // If presignClient is null, presignedUrl is null and toString() below yields the
                // text "null".
                val presignedUrl = S3Uploader.presignClient?.generatePresignedUrl(request)

                // Arguments in order: thumbnail URL, thumbnail key, thumbnail extension ("jpg"),
                // file key, file size and file extension.
                AmazonFile(
                    presignedUrl.toString(),
                    thumbnailSummary.key,
                    thumbnailSummary.key?.substringAfterLast(".").toString(),
                    s3ObjectSummary.key,
                    s3ObjectSummary.size,
                    s3ObjectSummary.key.substringAfterLast(".")
                )
            } else {
                null
            }
        }

        Pair(filesList, nextToken)
    } catch (e: AmazonServiceException) {
        if (e.errorMessage.contains("The provided token has expired")) {
            val deferred = CompletableDeferred<Boolean>()
            val callback = object : AuthCallback {
                override fun expiredToken(result: Boolean) {
                    deferred.complete(result)
                }
            }
            S3Uploader.reset()
            // Refresh the credentials; the callback reports whether it worked
            withContext(Dispatchers.IO){
                S3Uploader.refreshCredentials(callback)
            }
            // A failed refresh returns the same empty result as the other error paths.
            if (!deferred.await()) return Pair(emptyList(), null)
            // Repeats the whole request with the original continuation token; if the token expires
            // again, the refresh runs again.
            withContext(Dispatchers.IO) {
                fileListCoroutine(bucket, prefix, directory, maxKeys, continuationToken)
            }
        } else {
            e.printStackTrace()
            Pair(emptyList(), null)
        }
    } catch (e:Exception) {
        e.printStackTrace()
        Pair(emptyList(), null)
    }
}
