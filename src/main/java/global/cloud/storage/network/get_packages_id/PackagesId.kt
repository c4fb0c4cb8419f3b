/*
 * Describes one package as Gson reads it from JSON. Every field is nullable and defaults to null,
 * so Kotlin also generates a no-arg constructor.
 */
package global.cloud.storage.network.get_packages_id

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id maps to the property Id.
 */
data class PackagesId(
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
    var deleted: Boolean? = null,
)
