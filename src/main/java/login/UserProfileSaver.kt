/*
 * Writes a profile's email, name and bucket base path to the user data store, with missing email
 * or name stored as empty strings.
 */
package login

import global.cloud.storage.network.get_user.UserProfileResponse
import global.cloud.storage.ui.login.LoginUserViewModel

suspend inline fun LoginUserViewModel.saveUserProfile(response: UserProfileResponse?) {
    userDataStoreRepository.setEmail(response?.user?.email ?: "")
    userDataStoreRepository.setName(response?.user?.name ?: "")
    // Guest and uuid accounts keep the server's bucket path; others derive it from the e-mail.
    userDataStoreRepository.setBucketBasePath(
        when {
            response!!.user?.type == "guest" -> "${response.user?.bucketBasePath}"
            response.user?.uuid != null -> "${response.user?.bucketBasePath}"
            response.user?.providerId != null -> "${response.user?.email}-${response.user?.providerId}"
            else -> "${response.user?.email}"
        }
    )
}
