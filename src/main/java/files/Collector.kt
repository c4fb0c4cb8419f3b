package files

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import userprefs.UserDomain
import userprefs.UserPreferences

/** Maps each stored Preferences to the UserDomain it holds and passes it on. */
class Collector(private val downstream: FlowCollector<UserDomain>) : FlowCollector<Preferences> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) = downstream.emit(
        UserDomain(
            value[UserPreferences.tokenKey as Preferences.Key<String>],
            value[UserPreferences.emailKey as Preferences.Key<String>],
            value[UserPreferences.nameKey as Preferences.Key<String>],
            value[UserPreferences.photoUrlKey as Preferences.Key<String>],
            value[UserPreferences.bucketBasePathKey as Preferences.Key<String>],
        ),
    )
}
