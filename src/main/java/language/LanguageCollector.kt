/*
 * Collects the ad manager's show state for the language fragment, and collectLatest cancels the
 * running handler whenever a newer state arrives.
 */
package language

import app.ads.AppOpenAdManager
import global.cloud.storage.ui.language.LanguageFragment
import kotlinx.coroutines.flow.collectLatest

suspend inline fun LanguageFragment.collectLanguageState() {
    @Suppress("UNCHECKED_CAST")
    AppOpenAdManager.showState.collectLatest(LanguageLoadingContinuation(this, null) as suspend (Any?) -> Unit)
}
