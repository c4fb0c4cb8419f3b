/*
 * Suspends while writing the given bucket base path into the view model's userDataStore.
 */
package app.guestlogin

import global.cloud.storage.ui.Guest.GuestLoginViewModel

class SaveBucketPathJob(private val viewModel: GuestLoginViewModel, private val path: String) {
    suspend fun execute() {
        viewModel.userDataStore.setBucketBasePath(path)
    }
}
