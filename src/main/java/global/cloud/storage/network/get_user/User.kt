/*
 * Gson model of a user account: identity, provider fields, status flags, the assigned package and
 * a bucket base path.
 */
package global.cloud.storage.network.get_user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key absent from the JSON is left null;
 * the JSON key "package" is read into packag.
 */
@Keep
data class User(


    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("providerName")
    var providerName: String? = null,

    @SerializedName("providerId")
    var providerId: String? = null,

    @SerializedName("profilePicture")
    var profilePicture: String? = null,

    @SerializedName("block")
    var block: Boolean? = null,

    @SerializedName("isVerified")
    var isVerified: Boolean? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("package")
    var packag: String? = null,

    @SerializedName("deleted")
    var deleted: Boolean? = null,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("bucketBasePath")
    var bucketBasePath: String? = null


)
