package global.cloud.storage.network.fetch_files;

import app.coroutines.context.e_2;

import global.cloud.storage.models.FilesDataResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkServiceForFetchFiles {

    /**
     * type fills the path segment; page and limit go out as query parameters.
     */
    @GET("api/download-stream/{type}")
    Object fetchFiles(
            @Path("type") String type,
            @Query("page") int pageNumber,
            @Query("limit") int limit, e_2<? super FilesDataResponse> continuation);


}
