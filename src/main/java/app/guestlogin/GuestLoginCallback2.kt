/*
 * Routes one result to the guest login view model by the type fixed at construction: 0 expects
 * ResponseAccessor credentials, 1 a UserProfileResponse, 2 a NetworkResponseForGuestLogin, and any
 * other value a Throwable. Suspending storage work runs as jobs launched in viewModelScope, while
 * userRepository preferences are written directly on the calling thread.
 */
package app.guestlogin

import androidx.lifecycle.viewModelScope
import app.billing.PlanSkus
import global.cloud.storage.amazons3.ResponseAccessor
import global.cloud.storage.network.get_user.UserProfileResponse
import global.cloud.storage.network.guestlogin.NetworkResponseForGuestLogin
import global.cloud.storage.ui.Guest.GuestLoginViewModel
import global.cloud.storage.utils.ErrorState
import global.cloud.storage.utils.EventBus
import kotlinx.coroutines.launch

class GuestLoginCallback2(val viewModel: GuestLoginViewModel, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // type selects which kind of result this callback handles
        when(type) {
            0 -> {
                // Nullable cast: a null p1 reaches the EventBus branch, but a value of another
                // type throws ClassCastException.
                val accessKeysResponse = p1 as ResponseAccessor?
                if (accessKeysResponse != null) {
                    viewModel.viewModelScope.launch {
                        AwsCredentialsSetupJob(accessKeysResponse).execute()
                    }
                } else {
                    EventBus.emitEvent(null)
                }
            }
            1 -> {
                val userProfileResponse = p1 as UserProfileResponse
                val user = userProfileResponse.user
                var bucketBasePath = ""
                if (user?.type == "guest" || user?.uuid != null) {
                    bucketBasePath = user?.bucketBasePath.toString()
                } else {
                    if (user?.providerId != null) {
                        bucketBasePath = "${user?.email}-${user?.providerId}"
                    } else {
                        bucketBasePath = user?.email.toString()
                    }
                }
                viewModel.viewModelScope.launch {
                    SaveBucketPathJob(viewModel, bucketBasePath).execute()
                }
                var profilePictureId = ""
                val profilePicture = user?.profilePicture
                if (user != null && profilePicture != null) {
                    // For a picture path ending in /pics/x.jpg this keeps x.jpg; a path with no
                    // slash is kept whole.
                    profilePictureId = profilePicture.substringAfterLast("/")
                }
                viewModel.userRepository!!.putPreference(profilePictureId, "aws_profile_pic_id")
                val profilePicturePath = user?.profilePicture ?: ""
                viewModel.userRepository!!.putPreference(profilePicturePath, "aws_profile_pic_path")
                val totalStorage = userProfileResponse.storage
                viewModel.userRepository!!.putPreference(totalStorage, "TOTAL_USER_STORAGE")
                // Parsed as (size ?: 0) >= 1, so initialized is true when at least one package
                // name is a known plan and false when packages is null.
                PlanSkus.initialized = userProfileResponse.packages?.map { it.packageName.toString() }?.filter { PlanSkus.isKnownPlan(it) }?.size ?: 0 >= 1
            }
            2 -> {
                val loginResponse = p1 as NetworkResponseForGuestLogin
                viewModel.viewModelScope.launch {
                    GuestTokenLoginJob(viewModel, loginResponse).execute()
                }
            }
            else -> {
                // Any type other than 0, 1 or 2 lands here, and p1 must then be a Throwable.
                val t = p1 as Throwable
                viewModel.stateMutableLiveData.postValue(ErrorState("throw exception error"))
                t.printStackTrace()
            }
        }
    }
}
