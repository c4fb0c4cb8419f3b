/*
 * Fetches one page of files of a given type. The trailing Continuation makes this the Java view of
 * a Kotlin suspend function, which Retrofit runs as a coroutine call.
 */
package global.cloud.storage.network.fetch_files;

import kotlin.coroutines.Continuation;

import global.cloud.storage.models.FilesDataResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkServiceForFetchFiles {

    @GET("api/download-stream/{type}")
    Object fetchFiles(
            @Path("type") String type,
            @Query("page") int pageNumber,
            @Query("limit") int limit, Continuation<? super FilesDataResponse> continuation);


}
