package files

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import userprefs.UserDomain

/**
 * The stored preferences as a flow of UserDomain values (kind 2: the session fields of
 * UserPreferences).
 */
class SelectionStore(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<UserDomain> {
    override suspend fun collect(collector: FlowCollector<UserDomain>) = upstream.collect(Collector(collector))
}
