/*
 * Saves name then email through the view model's user data store, writing an empty string for
 * null.
 */
package app.settings

import global.cloud.storage.ui.settings.SettingsViewModel

suspend fun saveSettings(viewModel: SettingsViewModel, name: String?, email: String?) {
    viewModel.userDataStoreRepository.apply {
        setName(name.orEmpty())
        setEmail(email.orEmpty())
    }
}
