/*
 * Two overloads that PUT to api/update-profile. Both send the name as a query parameter, and the
 * multipart one also uploads an image part.
 */
package global.cloud.storage.network.update_profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserProfileUpdateServices {
    @PUT("api/update-profile")
    Observable<UpdateProfileResponse> updateProfile(
            @Query("name") String name
    );

    /**
     * Multipart is needed here because the body carries a file part.
     */
    @Multipart
    @PUT("api/update-profile")
    Observable<UpdateProfileResponse> updateProfile(
            @Query("name") String name,
            @Part MultipartBody.Part profileImageFile
    );
}
