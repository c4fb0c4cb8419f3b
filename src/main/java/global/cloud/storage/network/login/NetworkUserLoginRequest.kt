package global.cloud.storage.network.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of the Google login: the Google ID token of the signed-in account.
 */
@Keep
data class NetworkUserLoginRequest(
    @SerializedName("idToken")
    var idToken: String? = null,
    @SerializedName("providerName")
    var providerName: String? = "google"
)
