package promocode

import app.backend.Backend
import app.bridge.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * What the graph gives PromoCodeFragment. Nothing in this version opens that screen, so it holds
 * only what the graph gives it.
 */
class PromoCodeDataStore(
    private val scope: CoroutineScope,
    private val backend: Backend,
    private val preferences: UserPreferences,
)
