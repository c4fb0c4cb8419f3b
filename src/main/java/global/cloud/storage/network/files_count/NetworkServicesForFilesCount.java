/*
 * RxJava Retrofit endpoints for account statistics: file counts by category, file volume and the
 * user's storage details. Each is a single GET mapped to its own response model.
 */
package global.cloud.storage.network.files_count;

import androidx.annotation.Keep;

import io.reactivex.Observable;

import global.cloud.storage.network.storage.StorageResponse;
import global.cloud.storage.network.volume.NetworkVolumeResponse;

import retrofit2.http.GET;

@Keep
public interface NetworkServicesForFilesCount {
    @GET("api/file-count")
    Observable<NetworkResponceForFilesCount> countFiles();

    @GET("api/file-volume")
    Observable<NetworkVolumeResponse> fetchVolume();

    @GET("api/user-volume-details")
    Observable<StorageResponse> fetchStorage();
}
