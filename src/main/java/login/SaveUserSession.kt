package login

import global.cloud.storage.ui.login.LoginUserViewModel

/**
 * Loads the profile of the user who just signed in (api/profile with the new token) and hands it
 * to UserProfileHandler: mode 1 saves it, mode 0 reports the failure.
 */
fun LoginUserViewModel.saveUserSession(token: String) {
    LoginUserViewModel.createNetworkService(this).getUser(token)
        .subscribe({ UserProfileHandler(this, 1)(it) }, { UserProfileHandler(this, 0)(it) })
}
