/*
 * Gson model of a user profile: the User, their package entries and a storage number.
 */
package global.cloud.storage.network.get_user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * user and packages default to an empty User and an empty list rather than null.
 */
@Keep
data class Profile (
    @SerializedName("user")
    var user: User? = User(),

    @SerializedName("packages")
    var packages: ArrayList<Packages> = ArrayList(),

    @SerializedName("storage")
    var storage: Int? = null
)
