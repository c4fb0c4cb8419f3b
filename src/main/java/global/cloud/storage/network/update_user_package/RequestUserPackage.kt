/*
 * Gson request body carrying a package id and an update flag, both nullable and null by default.
 */
package global.cloud.storage.network.update_user_package

import com.google.gson.annotations.SerializedName

data class RequestUserPackage (

    @SerializedName("packageId" ) var packageId :  String? = null,
    @SerializedName("update"    ) var update    :  Boolean? = null

)
