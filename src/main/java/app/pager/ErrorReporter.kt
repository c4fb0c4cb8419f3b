package app.pager

import app.ui.listeners.ToastHelper

/** Reports an unexpected failure of a background task to the app's event log. */
object ErrorReporter {
    fun report(e: Throwable) {
        ToastHelper.logEvent("error_report", e.toString())
    }
}
