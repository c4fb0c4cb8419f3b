/*
 * Holds the DataStore string key "session_id" under which the session id is saved.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SessionKeys {
    public static final Preferences.Key sessionIdKey = PreferencesKeys.stringKey("session_id");
}
