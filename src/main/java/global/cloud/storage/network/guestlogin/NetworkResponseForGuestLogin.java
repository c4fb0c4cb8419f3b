/*
 * Gson model for the guest login reply, holding a success flag, a session token and the guest user
 * record.
 */
package global.cloud.storage.network.guestlogin;

import com.google.gson.annotations.SerializedName;

public final class NetworkResponseForGuestLogin {

    /**
     * guestUser and token start as a fresh record and an empty string, so a reply that omits them
     * leaves readers with those values instead of null.
     */
    @SerializedName("guestUser")
    private NetworkUserGuestLoginRequest guestUser = new NetworkUserGuestLoginRequest();

    /**
     * Boxed, so it stays null when the reply has no success field.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("token")
    private String token = "";

    public final NetworkUserGuestLoginRequest getGuestUser() {
        return this.guestUser;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setGuestUser(NetworkUserGuestLoginRequest networkUserGuestLoginRequest) {
        this.guestUser = networkUserGuestLoginRequest;
    }

    public final void setSuccess(Boolean bool) {
        this.success = bool;
    }

    public final void setToken(String str) {
        this.token = str;
    }
}
