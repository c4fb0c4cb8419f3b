/*
 * Handles the results of a user-profile request for the login view model. Mode 1 stores the
 * profile, the picture preferences, the storage total and the plan flag. Every other mode treats
 * the value as a Throwable and posts login failure.
 */
package login

import androidx.lifecycle.viewModelScope
import app.billing.PlanSkus
import global.cloud.storage.network.get_user.UserProfileResponse
import global.cloud.storage.ui.login.LoginUserViewModel
import kotlinx.coroutines.launch

class UserProfileHandler(
    private val viewModel: LoginUserViewModel,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 only logs and posts failure; the else branch also clears the plan flag.
                value as Throwable
                value.printStackTrace()
                viewModel.loginStatusData.postValue(viewModel.stateFailure)
            }
            1 -> {
                viewModel.run {
                    val response = value as UserProfileResponse?
                    // Success is posted once the profile is stored: the screen then leaves, and
                    // leaving clears this view model's scope, which would cut the save short.
                    viewModelScope.launch {
                        saveUserProfile(response)
                        loginStatusData.postValue(stateSuccess)
                    }
                    // The response is forced non-null here, while saveUserProfile reads the same
                    // response inside the launched coroutine.
                    val profile = response!!.user?.profilePicture
                    // The picture id is the text after the last slash, so the path "a/b/pic.jpg"
                    // gives "pic.jpg"; a missing picture stores an empty id and an empty path.
                    val profilePic = profile?.substringAfterLast("/") ?: ""
                    prefsUtils.putPreference(profilePic, "aws_profile_pic_id")
                    prefsUtils.putPreference(response.user?.profilePicture ?: "", "aws_profile_pic_path")
                    prefsUtils.putPreference(response.storage, "TOTAL_USER_STORAGE")

                    val packages = response.packages ?: arrayListOf()
                    val myList = packages.filter {
                        PlanSkus.isKnownPlan("${it.packageName}")
                    }
                    // The plan flag is true when at least one package name is a known plan; a null
                    // package list counts as empty, which gives false.
                    PlanSkus.initialized = myList.size >= 1
                }
            }
            else -> {
                value as Throwable
                PlanSkus.initialized = false
                value.printStackTrace()
                viewModel.loginStatusData.postValue(viewModel.stateFailure)
            }
        }
    }
}
