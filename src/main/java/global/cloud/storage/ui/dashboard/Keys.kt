package global.cloud.storage.ui.dashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Holds a space key and an IV key together with their date.
 */
@Keep
data class Keys(
    @SerializedName("Date")
    var Date: Long? = null,
    @SerializedName("spaceKey")
    var spaceKey: String? = null,
    @SerializedName("ivKey")
    var ivKey: String? = null
)
