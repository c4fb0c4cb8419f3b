/*
 * Retrofit endpoints for the user, each returning an RxJava Observable. Login posts a JSON body,
 * while the profile call takes its Authorization token as an explicit argument.
 */
package global.cloud.storage.network.login;

import androidx.annotation.Keep;

import io.reactivex.Observable;

import global.cloud.storage.network.get_user.UserProfileResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@Keep
public interface NetworkServicesForUser {
    @Headers("Content-Type: application/json")
    @POST("api/login")
    Observable<NetworkResponseForUserLogin> userLogin(@Body NetworkUserLoginRequest request);
    @GET("api/profile")
    Observable<UserProfileResponse> getUser(@Header("Authorization") String token);

}
