package loading

import android.content.Context
import app.di2.UserDataLoader
import global.cloud.storage.HiltApplication

/**
 * Loads the stored user before the first screen needs it; returns at once when the application has
 * already started loading it.
 */
suspend fun Context.preloadAppData() {
    UserDataLoader(applicationContext as HiltApplication).loadUserData()
}
