package analytics

import app.ui.listeners.ToastHelper

/** Logs this event name with the given value to the app's analytics log. */
fun String.trace(value: String) = ToastHelper.logEvent(this, value)
