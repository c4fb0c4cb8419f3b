/*
 * Starts observing stored user preferences through the application's repository, which must be a
 * UserPreferences.
 */
package app.di2

import global.cloud.storage.HiltApplication
import userprefs.UserPreferences

public class UserDataLoader(
    private val application: HiltApplication,
) {
    suspend fun loadUserData() {
        (application.userDataStoreRepository as UserPreferences).startObserving()
    }
}
