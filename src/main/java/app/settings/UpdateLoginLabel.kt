/*
 * Sets the textThird label to the guest label or the user label, chosen by the stored
 * IS_LOGIN_GUEST flag, which defaults to false. The label is read on the IO dispatcher and
 * assigned back on the caller's context.
 */
package app.settings

import global.cloud.storage.ui.settings.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateLoginLabel(fragment: SettingsFragment) {
    if (fragment.prefsUtils.readOrDefault(false, "IS_LOGIN_GUEST") as Boolean) {
        val viewModel = fragment.viewModel
        fragment.binding.textThird.text =
            withContext(Dispatchers.IO) { readGuestLabel(viewModel) }
    } else {
        val viewModel = fragment.viewModel
        fragment.binding.textThird.text =
            withContext(Dispatchers.IO) { readUserLabel(viewModel) }
    }
}
