/*
 * Gson model with the same fields and defaults as Profile: a User, a packages list and a storage
 * number.
 */
package global.cloud.storage.network.get_user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfileResponse(
    @SerializedName("user")
    var user: User? = User(),

    @SerializedName("packages")
    var packages: ArrayList<Packages> = ArrayList(),

    @SerializedName("storage")
    var storage: Int? = null
)
