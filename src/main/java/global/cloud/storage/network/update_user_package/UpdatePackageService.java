/*
 * PUTs a package request to api/update-user-package; the returned Call still has to be run.
 */
package global.cloud.storage.network.update_user_package;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface UpdatePackageService {
    @PUT("api/update-user-package")
    Call<UpdatePackageResponse> updateUserPackage(@Body RequestUserPackage request);
}
