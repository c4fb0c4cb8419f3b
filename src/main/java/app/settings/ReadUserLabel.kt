package app.settings

import global.cloud.storage.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A signed-in user's settings label: the stored e-mail, "" when there is none (ReadEmailCoroutine).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.readUserLabel(viewModel: SettingsViewModel): String =
    (ReadEmailCoroutine(viewModel, null) as suspend CoroutineScope.() -> String).invoke(this)
