package presenters

import app.backend.Backend
import app.bridge.UserPreferences
import app.presentation.BasePresenter
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.domain.data.subscription.BillingDb
import kotlinx.coroutines.CoroutineScope

/**
 * The presenter the graph builds for SubscriptionFragment. Nothing in this version opens that
 * screen, so it holds only what the graph gives it.
 */
class SubscriptionPresenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val backend: Backend,
    private val authHelper: AuthHelper,
    private val billingDb: BillingDb,
) : BasePresenter(scope)
