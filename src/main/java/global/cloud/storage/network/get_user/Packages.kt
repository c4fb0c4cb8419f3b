/*
 * Gson model of one entry in a profile's packages list.
 */
package global.cloud.storage.network.get_user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * packageName has no default, so unlike the other models here this class has no no-argument
 * constructor.
 */
@Keep
data class Packages (
    @SerializedName("package")
    var packageName: String?,

    @SerializedName("expiry")
    var expiry: Int? = null,

    @SerializedName("subscription")
    var subscription:Boolean? = null
        )
