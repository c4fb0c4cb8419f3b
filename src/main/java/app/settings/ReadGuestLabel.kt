package app.settings

import global.cloud.storage.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A guest's settings label: the stored user name, "" when there is none (ReadUserNameCoroutine).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.readGuestLabel(viewModel: SettingsViewModel): String =
    (ReadUserNameCoroutine(viewModel, null) as suspend CoroutineScope.() -> String).invoke(this)
