package global.cloud.storage.network.guestlogin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The guest account as the login reply returns it.
 */
@Keep
data class NetworkUserGuestLoginRequest(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("profilePicture")
    var profilePicture: String? = null,
    @SerializedName("bucketBasePath")
    var bucketBasePath: String? = null,
    @SerializedName("block")
    var block: Boolean? = null,
    @SerializedName("isActive")
    var isActive: Boolean? = null,
    @SerializedName("deleted")
    var deleted: Boolean? = null
)
