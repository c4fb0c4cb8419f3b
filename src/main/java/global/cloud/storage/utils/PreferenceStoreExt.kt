package global.cloud.storage.utils

/** getPreference as the Kotlin callers name its arguments (defaultValue, key). */
@Suppress("UNCHECKED_CAST")
fun <T> PreferenceStore.getPreference(defaultValue: T, key: String): T = getPreference(defaultValue as Any?, key) as T
