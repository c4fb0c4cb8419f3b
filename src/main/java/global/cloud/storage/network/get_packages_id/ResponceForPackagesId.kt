/*
 * Wraps the JSON packages array; when the class is built without arguments, the list starts empty
 * rather than null.
 */
package global.cloud.storage.network.get_packages_id

import com.google.gson.annotations.SerializedName

data class ResponceForPackagesId(
    @SerializedName("packages")
    var packages: ArrayList<PackagesId> = ArrayList()
)
