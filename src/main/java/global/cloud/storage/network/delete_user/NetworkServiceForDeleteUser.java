package global.cloud.storage.network.delete_user;

import ce.j_2;

import retrofit2.http.DELETE;

public interface NetworkServiceForDeleteUser {
    /**
     * Takes no arguments; the request itself names no account.
     */
    @DELETE("api/profile")
    j_2<SuccessMessage> deleteUser();
}
