package global.cloud.storage.amazons3;

import androidx.annotation.Keep;

import ce.j_2;

import retrofit2.http.GET;

/**
 * Kept from shrinking and renaming so Retrofit can build the interface proxy.
 */
@Keep
public interface AmazonApi {
    /**
     * The listing accessor comes from the get-delete access endpoint.
     */
    @GET("api/files/generate-get-delete-access")
    public j_2<ResponseAccessor> getResponseAccessorForListing();

    @GET("api/files/generate-upload-access")
    public j_2<ResponseAccessor> getResponseAccessorForUploading();

    @GET("api/files/new-count-files-and-storage")
    public j_2<ObjectCounterModel> getFileCounter();
}
