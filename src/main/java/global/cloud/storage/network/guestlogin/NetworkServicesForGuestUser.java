/*
 * Retrofit endpoints for guest sign-in. The multipart login posts uuid, type and name as text
 * parts plus one image part, and the profile GET matches the one in NetworkServiceForGetUser.
 */
package global.cloud.storage.network.guestlogin;

import io.reactivex.Observable;

import global.cloud.storage.network.get_user.UserProfileResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NetworkServicesForGuestUser {

    @Multipart
    @POST("api/login")
    Observable<NetworkResponseForGuestLogin> guestLogin(@Part("uuid") RequestBody uuid, @Part("type") RequestBody type, @Part("name") RequestBody name, @Part MultipartBody.Part image);

    @GET("api/profile")
    Observable<UserProfileResponse> getUser();

}
