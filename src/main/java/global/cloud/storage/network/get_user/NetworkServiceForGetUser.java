package global.cloud.storage.network.get_user;

import ce.j_2;

import global.cloud.storage.ui.dashboard.KeysResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NetworkServiceForGetUser {
    /**
     * Same profile endpoint as the guest service's getUser.
     */
    @GET("api/profile")
    j_2<UserProfileResponse> getUser();

    @GET("api/files/encryption-keys-file")
    j_2<KeysResponse> getEncryptionKeys();

    /**
     * Returns the raw ResponseBody, which the caller must read and close.
     */
    @POST("api/user-packages")
    j_2<ResponseBody> upgradingPackages(@Body UserUpgradingRequest userUpgradingRequest);
}
