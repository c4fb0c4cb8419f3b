package global.cloud.storage.network.get_packages_id;

import ce.j_2;

import retrofit2.http.GET;

public interface NetworkServiceForGetPackages {
    /**
     * Parameterless GET returning the package response.
     */
    @GET("api/package")
    j_2<ResponceForPackagesId> getPackageId();
}
