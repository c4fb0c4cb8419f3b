/*
 * Holds the boolean success flag that Gson reads from a JSON response.
 */
package global.cloud.storage.network.delete_user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuccessMessage(
    @SerializedName("success")
    val success: Boolean
)
