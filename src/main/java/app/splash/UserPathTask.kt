package app.splash

import global.cloud.storage.ui.splash.SplashViewModel

/** Saves the user's storage path (the bucket base path) from the profile. */
class UserPathTask(private val model: SplashViewModel, private val path: String) {
    suspend fun run() {
        model.userDataStoreRepository.setBucketBasePath(path)
    }
}
