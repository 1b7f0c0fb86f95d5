/*
 * Lists the states the main feature can move to, and only Loaded carries data: an available daily
 * bonus.
 */
package app.main.feature

import app.domain.DailyBonusInfo

sealed class MainFeatureAction {

    object Hidden : MainFeatureAction()

    class Loaded(val dailyBonusInfo: DailyBonusInfo.Available) : MainFeatureAction()

    object Loading : MainFeatureAction()

    object Closed : MainFeatureAction()
}
