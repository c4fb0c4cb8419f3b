/*
 * Keeps the user's session fields in a Preferences DataStore and mirrors them as state flows.
 * Setters write one key each through PreferencesKt.edit and do not touch the flows directly. The
 * flows change only while startObserving is collecting the store's data: each distinct UserDomain
 * read from it goes through SessionUpdater, which sets userState, isLoggedIn and the bucket user
 * key. Until then, userState holds an all-null UserDomain and the getters return empty strings.
 */
package userprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import files.SelectionStore;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;

public final class UserPreferences implements UserDataStoreRepository {
    /**
     * These names are the on-disk identifiers; renaming one leaves values saved under the old name
     * unread by these keys.
     */
    public static final Preferences.Key tokenKey = PreferencesKeys.stringKey("USER_TOKEN");
    public static final Preferences.Key emailKey = PreferencesKeys.stringKey("USER_EMAIL");
    public static final Preferences.Key nameKey = PreferencesKeys.stringKey("USER_NAME");
    public static final Preferences.Key photoUrlKey = PreferencesKeys.stringKey("PHOTO_URL");
    public static final Preferences.Key bucketBasePathKey = PreferencesKeys.stringKey("BUCKET_BASE_PATH");
    public final DataStore dataStore;
    /**
     * Set by the first startObserving call and never cleared, so each instance collects the store
     * at most once.
     */
    public final AtomicBoolean started;
    public final MutableStateFlow userState;
    public final StateFlow userStateFlow;
    public final MutableStateFlow isLoggedIn;
    public final StateFlow isLoggedInFlow;

    public UserPreferences(DataStore dataStore) {
        this.dataStore = dataStore;
        started = new AtomicBoolean(false);
        userState = StateFlowKt.MutableStateFlow(new UserDomain(null, null, null, null, null));
        // Read-only views let callers observe state without setting it; SessionUpdater writes the
        // mutable flows behind them.
        userStateFlow = FlowKt.asStateFlow(userState);
        isLoggedIn = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        isLoggedInFlow = FlowKt.asStateFlow(isLoggedIn);
    }

    public final String getBucketBasePath() {
        String bucketBasePath = ((UserDomain) userState.getValue()).bucketBasePath;
        // Null maps to "", so callers get an empty string before the first emission or whenever
        // the current snapshot holds null.
        return bucketBasePath == null ? "" : bucketBasePath;
    }

    public final String getToken() {
        String token = ((UserDomain) userState.getValue()).token;
        return token == null ? "" : token;
    }

    // Only the first call collects the stored data; later calls return at once.
    public final Object startObserving(Continuation continuation) {
        boolean andSet = started.getAndSet(true);
        Unit unit = Unit.INSTANCE;
        if (andSet) {
            return unit;
        }
        Flow data = dataStore.getData();
        // SessionUpdater casts every value to UserDomain, so this chain must emit UserDomain;
        // distinctUntilChanged lets equal consecutive snapshots through once, and collectLatest
        // would cancel an unfinished update when a newer one arrives.
        Object result = FlowKt.collectLatest(FlowKt.distinctUntilChanged(new SelectionStore(data, 2)), new SessionUpdater(this, null), continuation);
        // When collection suspends, the caller stays suspended; started remains true even if this
        // collection later stops.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    public final Object setBucketBasePath(String value, Continuation continuation) {
        BucketBasePathWriter writer = new BucketBasePathWriter(null, value);
        // edit applies the writer to a mutable copy of the stored preferences and persists it; the
        // flows reflect the new value only through startObserving's collection.
        Object result = PreferencesKt.edit(dataStore, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setEmail(String value, Continuation continuation) {
        EmailWriter writer = new EmailWriter(null, value);
        Object result = PreferencesKt.edit(dataStore, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setPhotoUrl(String value, Continuation continuation) {
        PhotoUrlWriter writer = new PhotoUrlWriter(null, value);
        Object result = PreferencesKt.edit(dataStore, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setName(String value, Continuation continuation) {
        NameWriter writer = new NameWriter(null, value);
        Object result = PreferencesKt.edit(dataStore, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setToken(String value, Continuation continuation) {
        TokenWriter writer = new TokenWriter(null, value);
        Object result = PreferencesKt.edit(dataStore, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
