/*
 * Gson response wrapper holding a single Package under the "package" key.
 */
package global.cloud.storage.network.update_user_package

import com.google.gson.annotations.SerializedName

data class UpdatePackageResponse (

    @SerializedName("package" ) var packag: Package? = Package()

)
