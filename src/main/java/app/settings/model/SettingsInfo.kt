package app.settings.model

/**
 * What the settings screen shows: the app version and the user's id.
 */
data class SettingsInfo(val version: String, val userId: String)
