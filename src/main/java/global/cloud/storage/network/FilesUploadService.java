/*
 * Retrofit declarations for sending files to the upload endpoints, either as multipart forms with
 * metadata parts or as a raw body whose type is in the path. The Observable variants run through
 * RxJava, and the Call variant is executed or enqueued by the caller.
 */
package global.cloud.storage.network;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface FilesUploadService {
    /**
     * Posts to the path with a trailing slash; each metadata value travels as its own named part
     * beside the list of file parts.
     */
    @Multipart
    @POST("api/upload/")
    Observable<FilesResponse> uploadFiles(@Part List<MultipartBody.Part> file,
                                          @Part("type") RequestBody type,
                                          @Part("ext") RequestBody ext,
                                          @Part("mimeType") RequestBody mimeType,
                                          @Part("fileName") RequestBody fileName,
                                          @Part("keyCreationDate") RequestBody createDate
    );

    /**
     * Same form as the list variant, but it returns a Call and its path has no trailing slash.
     */
    @Multipart
    @POST("api/upload")
    Call<FilesResponse> uploadFile(@Part ArrayList<MultipartBody.Part> file,
                                   @Part("type") RequestBody type,
                                   @Part("ext") RequestBody ext,
                                   @Part("mimeType") RequestBody mimeType,
                                   @Part("fileName") RequestBody fileName,
                                   @Part("keyCreationDate") RequestBody createDate
    );

    /**
     * Takes a single file part and sets the Authorization header on this request from the
     * argument.
     */
    @Multipart
    @POST("api/upload")
    Observable<FilesResponse> uploadFile(@Header("Authorization") String auth,
                                         @Part MultipartBody.Part file,
                                         @Part("type") RequestBody type,
                                         @Part("ext") RequestBody ext,
                                         @Part("mimeType") RequestBody mimeType,
                                         @Part("fileName") RequestBody fileName,
                                         @Part("keyCreationDate") RequestBody createDate
    );

    @Multipart
    @POST("api/upload/{type}")
    Observable<FilesResponse> uploadFiles(@Path("type") String type, @Part MultipartBody.Part file);

    /**
     * Not multipart: the RequestBody is the whole request body, so that body's own content type
     * applies.
     */
    @POST("api/upload/{type}")
    Observable<FilesResponse> uploadFiles1(@Path("type") String type, @Body RequestBody file);
}
