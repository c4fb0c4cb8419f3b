/*
 * PUTs the request body to api/update-user-package; the caller must execute or enqueue the
 * returned Call.
 */
package global.cloud.storage.network.unsubscribe_user_package;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface UnsubscribePackageService {
    @PUT("api/update-user-package")
    Call<UnsubscribePackageResponse> updateUnSubscribeUserPackage(@Body UnSubscribeRequestUserPackage request);
}
