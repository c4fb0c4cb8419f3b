/*
 * Request body naming a package and the unSubscribe flag; Gson omits null fields by default.
 */
package global.cloud.storage.network.unsubscribe_user_package

import com.google.gson.annotations.SerializedName

data class UnSubscribeRequestUserPackage(
    @SerializedName("packageId") var packageId: String? = null,
    @SerializedName("unSubscribe") var unSubscribe: Boolean? = null
)
