package global.cloud.storage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateUrlsResponse(
    @SerializedName("urls")
    val urls: List<String> = emptyList()
)
