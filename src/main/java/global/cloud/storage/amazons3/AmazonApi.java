/*
 * RxJava Retrofit endpoints that fetch access data for listing or deleting files, access data for
 * uploading, and counts of files and storage used.
 */
package global.cloud.storage.amazons3;

import androidx.annotation.Keep;

import io.reactivex.Observable;

import retrofit2.http.GET;

@Keep
public interface AmazonApi {
    @GET("api/files/generate-get-delete-access")
    public Observable<ResponseAccessor> getResponseAccessorForListing();

    @GET("api/files/generate-upload-access")
    public Observable<ResponseAccessor> getResponseAccessorForUploading();

    @GET("api/files/new-count-files-and-storage")
    public Observable<ObjectCounterModel> getFileCounter();
}
