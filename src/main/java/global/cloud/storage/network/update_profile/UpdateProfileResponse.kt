/*
 * Wraps the changed user object under the "updatedUserResponse" JSON key.
 */
package global.cloud.storage.network.update_profile

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("updatedUserResponse") val updatedUserResponse: UpdatedUserResponse
)
