/*
 * Stores the returned token, marks the session as a guest login rather than a regular one, then
 * posts LoginSuccess; a null token is saved as the text "null".
 */
package app.guestlogin

import global.cloud.storage.network.guestlogin.NetworkResponseForGuestLogin
import global.cloud.storage.ui.Guest.GuestLoginViewModel
import global.cloud.storage.utils.LoginSuccess

class GuestTokenLoginJob(private val viewModel: GuestLoginViewModel, private val login: NetworkResponseForGuestLogin) {
    suspend fun execute() {
        viewModel.userDataStore.setToken(login.token.toString())
        viewModel.userRepository!!.putPreference(true, "IS_LOGIN_GUEST")
        viewModel.userRepository!!.putPreference(false, "IS_LOGIN")
        viewModel.stateMutableLiveData.postValue(LoginSuccess())
    }
}
