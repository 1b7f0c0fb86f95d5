/*
 * Exposes read-only settings info, holding the app version label and the current user id, as a
 * StateFlow.
 */
package com.lorbevia.features.settings.presentation

import androidx.lifecycle.ViewModel
import app.bridge.UserPreferences
import app.settings.model.SettingsInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsViewModel(
    lorbeViaPreferences: UserPreferences,
) : ViewModel() {
    /**
     * The state is built once at construction, so the user id is read from preferences only then.
     */
    private val mutableState =
        MutableStateFlow(
            SettingsInfo(
                version = "2.2.10 (1521)",
                userId = lorbeViaPreferences.getUserId().toString(),
            ),
        )
    val state: StateFlow<SettingsInfo> = mutableState.asStateFlow()
}
