/*
 * Deletes the profile of the signed-in user and returns the server's success message.
 */
package global.cloud.storage.network.delete_user;

import io.reactivex.Observable;

import retrofit2.http.DELETE;

public interface NetworkServiceForDeleteUser {
    @DELETE("api/profile")
    Observable<SuccessMessage> deleteUser();
}
