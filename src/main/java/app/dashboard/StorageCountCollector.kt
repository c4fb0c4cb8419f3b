/*
 * Collects AppOpenAdManager.showStateCopy with an AdsVisibilityCoroutine bound to this dashboard.
 * collectLatest cancels unfinished handling when a newer value arrives.
 */
package app.dashboard

import app.ads.AppOpenAdManager
import global.cloud.storage.ui.dashboard.CloudMainDashboard
import kotlinx.coroutines.flow.collectLatest

/** Collects [AppOpenAdManager.showStateCopy], handling only the latest value. */
suspend fun CloudMainDashboard.collectStorageCounts() {
    @Suppress("UNCHECKED_CAST")
    AppOpenAdManager.showStateCopy.collectLatest(AdsVisibilityCoroutine(this@collectStorageCounts, null) as suspend (Any?) -> Unit)
}
