/*
 * Requests pre-signed URLs described by a GenerateUrlsRequest, returning a Call for the caller to
 * execute or enqueue.
 */
package global.cloud.storage.network;

import global.cloud.storage.models.GenerateUrlsRequest;
import global.cloud.storage.models.GenerateUrlsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GenerateUrlsService {
    @POST("api/pre-signed-urls")
    Call<GenerateUrlsResponse> generateUrls(@Body GenerateUrlsRequest request);
}
