/*
 * Fetches package data from the server as a ResponceForPackagesId.
 */
package global.cloud.storage.network.get_packages_id;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface NetworkServiceForGetPackages {
    @GET("api/package")
    Observable<ResponceForPackagesId> getPackageId();
}
