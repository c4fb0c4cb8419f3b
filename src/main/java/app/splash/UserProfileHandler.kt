/*
 * Handles results of a user profile request for the splash view model, picked by an integer type.
 * Type 0 derives a storage path from the profile and starts the user path task. It then stores
 * profile picture and storage values in preferences, flags whether any known plan is present and
 * posts the packages for navigation. Type 1 resets state and posts an empty list. Other types
 * start AWS credential setup, or emit a null event when there is no accessor.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import app.billing.PlanSkus
import app.guestlogin.AwsCredentialsSetupJob
import global.cloud.storage.amazons3.ResponseAccessor
import global.cloud.storage.network.get_user.UserProfileResponse
import global.cloud.storage.ui.splash.SplashViewModel
import global.cloud.storage.utils.EventBus
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class UserProfileHandler(
    private val model: SplashViewModel,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val res = result as UserProfileResponse
                val packageName = if (res.user?.type == "guest" || res.user?.uuid != null) {
                    res.user?.bucketBasePath.toString()
                } else if (res.user?.providerId != null) {
                    res.user?.email + "-" + res.user?.providerId
                } else {
                    res.user?.email.toString()
                }

                model.viewModelScope.launch {
                    UserPathTask(model, packageName).run()
                }

                // Handle and process the user profile data
                val getFile = res.user?.profilePicture?.substringAfterLast("/")
                model.prefsUtils.putPreference(getFile ?: "", "aws_profile_pic_id")
                model.prefsUtils.putPreference(res.user?.profilePicture ?: "", "aws_profile_pic_path")
                model.prefsUtils.putPreference(res.storage, "TOTAL_USER_STORAGE")
                // True when at least one package has a known plan name; a null package list counts
                // as zero.
                PlanSkus.initialized = (res.packages
                    ?.filter {
                        PlanSkus.isKnownPlan(it.packageName.toString())
                    }?.size
                    ?: 0) >= 1

                model.navigationEvent.postValue(res.packages)
            }

            1 -> {
                model.isSplashShown = false
                PlanSkus.initialized = false
                model.navigationEvent.postValue(arrayListOf<Any>())
            }

            else -> {
                val accessor = result as ResponseAccessor?
                if (accessor != null) {
                    // NonCancellable: the client outlives the splash, which may close before this starts.
                    model.viewModelScope.launch(NonCancellable) {
                        AwsCredentialsSetupJob(accessor).execute()
                    }
                } else {
                    EventBus.emitEvent(null)
                }
            }
        }
    }
}
