/*
 * Describes a user's package record as nested in the unsubscribe response; SerializedName maps
 * JSON keys, so the property Id reads the "_id" key.
 */
package global.cloud.storage.network.unsubscribe_user_package

import com.google.gson.annotations.SerializedName

data class Package(
    @SerializedName("_id") var Id: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("packageId") var packageId: String? = null,
    @SerializedName("expiry") var expiry: Int? = null,
    @SerializedName("subscription") var subscription: Boolean? = null,
    @SerializedName("deleted") var deleted: Boolean? = null
)
