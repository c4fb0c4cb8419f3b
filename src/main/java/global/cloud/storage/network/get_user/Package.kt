/*
 * Gson model of one package record; JSON keys such as "_id" map to properties through
 * SerializedName.
 */
package global.cloud.storage.network.get_user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so keys missing from the JSON stay null.
 */
@Keep
data class Package(

    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("storage")
    var storage: Int? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("expiry")
    var expiry: Int? = null,

    @SerializedName("bandwidth")
    var bandwidth: Int? = null,

    @SerializedName("deleted")
    var deleted: Boolean? = null
)
