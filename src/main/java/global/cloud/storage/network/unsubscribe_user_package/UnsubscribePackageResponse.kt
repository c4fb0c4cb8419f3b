/*
 * Wraps the response's "package" object, defaulting to an empty Package.
 */
package global.cloud.storage.network.unsubscribe_user_package

import com.google.gson.annotations.SerializedName

data class UnsubscribePackageResponse(@SerializedName("package") var packag: Package? = Package())
