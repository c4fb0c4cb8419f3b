/*
 * Finishes a successful login by posting the success state, waiting 200 ms, storing the token and
 * setting the login flags (logged in true, guest false), then saving the session on the IO
 * dispatcher.
 */
package login

import androidx.lifecycle.viewModelScope
import global.cloud.storage.network.login.NetworkResponseForUserLogin
import global.cloud.storage.ui.login.LoginUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend inline fun LoginUserViewModel.completeLogin(loginResponse: NetworkResponseForUserLogin): Unit {
    userStatusData.postValue(stateSuccess)
    delay(200)
    userDataStoreRepository.setToken(loginResponse.token)
    prefsUtils.putPreference(true, "IS_LOGIN")
    prefsUtils.putPreference(false, "IS_LOGIN_GUEST")
    // The launch returns at once, so this function completes before the session save finishes.
    viewModelScope.launch(Dispatchers.IO) {
        saveUserSession(loginResponse.token)
    }
}
