/*
 * Retrofit endpoints for the signed-in user. They fetch the profile, fetch the encryption keys and
 * post a package upgrade request, whose raw ResponseBody the caller must parse.
 */
package global.cloud.storage.network.get_user;

import io.reactivex.Observable;

import global.cloud.storage.ui.dashboard.KeysResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NetworkServiceForGetUser {
    @GET("api/profile")
    Observable<UserProfileResponse> getUser();

    @GET("api/files/encryption-keys-file")
    Observable<KeysResponse> getEncryptionKeys();

    @POST("api/user-packages")
    Observable<ResponseBody> upgradingPackages(@Body UserUpgradingRequest userUpgradingRequest);
}
