package global.cloud.storage.network.get_user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserUpgradingRequest(
    @SerializedName("packageId")
    var packageId: String? = null,
    @SerializedName("subscription")
    var subscription: Boolean? = null
)
