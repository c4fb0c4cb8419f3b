/*
 * Saves an email to the view model's userDataStore, storing an empty string for null.
 */
package app.guestlogin

import global.cloud.storage.ui.Guest.GuestLoginViewModel

class SaveEmailJob(val viewModel: GuestLoginViewModel, private val value: String?) {
    suspend fun execute() {
        viewModel.userDataStore.setEmail(value ?: "")
    }
}
