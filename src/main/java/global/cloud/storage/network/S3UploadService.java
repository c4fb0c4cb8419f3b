/*
 * Sends a body with PUT to a full URL given on each call, such as a pre-signed storage link.
 */
package global.cloud.storage.network;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface S3UploadService {
    @PUT
    Call<Void> uploadFile(
            @Url String url,
            @Body RequestBody file
    );
}
