/*
 * Logs the looter restriction popup event once, when each view model instance is created.
 */
package com.lorbevia.features.daily_bonus_looter.presentation

import analytics.AppAnalytics as Analytics
import androidx.lifecycle.ViewModel

internal class DailyBonusLooterViewModel(
    analytics: Analytics,
) : ViewModel() {
    init {
        analytics.logEvent("looter_restriction_popup")
    }
}
