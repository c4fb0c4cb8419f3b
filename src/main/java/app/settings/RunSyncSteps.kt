/*
 * Clears the stored name, token, photo URL, email and bucket base path by writing empty strings.
 */
package app.settings

import global.cloud.storage.ui.settings.SettingsViewModel

internal suspend fun runSyncSteps(viewModel: SettingsViewModel) {
    val repo = viewModel.userDataStoreRepository
    repo.setName("")
    repo.setToken("")
    repo.setPhotoUrl("")
    repo.setEmail("")
    repo.setBucketBasePath("")
}
