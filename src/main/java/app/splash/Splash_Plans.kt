package app.splash

import global.cloud.storage.ui.splash.SplashViewModel

/**
 * Fetches the user's plans: the profile request (LoadUserCoroutine) brings the packages, which the
 * view model then posts as its navigation event.
 */
class Splash_Plans(private val viewModel: SplashViewModel) {
    fun run() {
        viewModel.loadUser("")
    }
}
