package app.ui.listeners

import android.util.Log

/**
 * The app's analytics log: each screen event is recorded under its name (kept in events and written
 * to the log; no analytics service is connected).
 */
object ToastHelper {
    @JvmField
    val events: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** The set of the given elements (kotlin's setOf). */
    @JvmStatic
    fun setOf(elements: Array<String>): Set<String> = kotlin.collections.setOf(*elements)

    @JvmStatic
    fun logEvent(name: String, value: String) {
        events.add(name to value)
        Log.d("Analytics", "$name: $value")
    }

    // Other names the callers use for logEvent.
    @JvmStatic
    fun show(name: String, value: String) = logEvent(name, value)

    @JvmStatic
    fun showMessage(name: String, value: String) = logEvent(name, value)
}
