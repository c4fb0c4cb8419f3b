/*
 * Gson-mapped wrapper holding the list of Keys read from the "keys" field.
 */
package global.cloud.storage.ui.dashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KeysResponse (
    @SerializedName("keys")
    var keys: ArrayList<Keys>,
)
