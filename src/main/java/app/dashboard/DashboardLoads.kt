package app.dashboard

import global.cloud.storage.ui.dashboard.UserDashboardViewModel

/** Counts the device's images, videos, audios and documents for the upload sheet. */
suspend fun UserDashboardViewModel.loadDeviceStorage() = MediaScanTask(this).scan()

/** Counts the device's contacts for the upload sheet. */
suspend fun UserDashboardViewModel.loadContacts() {
    ContactsLoader(this, null).invokeSuspend(Unit)
}
