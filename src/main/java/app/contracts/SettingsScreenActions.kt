package app.contracts

/**
 * Marks the settings screen, whose actions are SettingsActionHandler's; it declares no members.
 */
interface SettingsScreenActions
