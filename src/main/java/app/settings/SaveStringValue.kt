/*
 * Stores the value as the photo URL, writing an empty string for null.
 */
package app.settings

import global.cloud.storage.ui.settings.SettingsViewModel

internal suspend fun saveStringValue(
    viewModel: SettingsViewModel,
    value: String?
) {
    viewModel.userDataStoreRepository.setPhotoUrl(value ?: "")
}
