package global.cloud.storage.network.files_count;

import androidx.annotation.Keep;

import ce.j_2;

import global.cloud.storage.network.storage.StorageResponse;
import global.cloud.storage.network.volume.NetworkVolumeResponse;

import retrofit2.http.GET;

/**
 * Kept from renaming so Retrofit can build the interface proxy. All three calls are parameterless
 * GETs.
 */
@Keep
public interface NetworkServicesForFilesCount {
    @GET("api/file-count")
    j_2<NetworkResponceForFilesCount> countFiles();

    @GET("api/file-volume")
    j_2<NetworkVolumeResponse> fetchVolume();

    @GET("api/user-volume-details")
    j_2<StorageResponse> fetchStorage();
}
