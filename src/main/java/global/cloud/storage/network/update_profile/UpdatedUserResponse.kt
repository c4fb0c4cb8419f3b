/*
 * User profile fields returned after an update; with no SerializedName, property names match JSON
 * keys, and each field has a default.
 */
package global.cloud.storage.network.update_profile

data class UpdatedUserResponse(
    val deleted: Boolean? = false,
    val _id: String? = "",
    val name: String? = "",
    val email: String? = "",
    val providerName: String? = "",
    val providerId: String? = "",
    val profilePicture: String? = "",
    val block: Boolean? = false,
    val isVerified: Boolean? = false,
    val isActive: Boolean? = false
)
