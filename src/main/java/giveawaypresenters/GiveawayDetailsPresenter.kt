package giveawaypresenters

import app.backend.Backend
import app.bridge.UserPreferences
import app.presentation.BasePresenter
import kotlinx.coroutines.CoroutineScope

/**
 * The presenter the graph builds for GiveawayDetailsFragment. Nothing in this version opens that
 * screen, so it holds only what the graph gives it.
 */
class GiveawayDetailsPresenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val backend: Backend,
) : BasePresenter(scope)
