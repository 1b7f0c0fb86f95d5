/*
 * Starts LorviDor when the action button is clicked, running the work in a coroutine on the
 * presenter's scope. It shows loading, calls the backend, then notifies the view, saves the
 * started flag and logs analytics. Any exception shows an error, and loading is always hidden at
 * the end. The view is nullable, so view calls are skipped when none is attached.
 */
package app.lorvidor.start

import analytics.AppAnalytics
import app.backend.Backend
import app.lorvidor.view.LorviDorView
import app.bridge.UserPreferences
import app.holder.ScopedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartLorviDorPresenter(
    scope: CoroutineScope,
    private val backend: Backend,
    private val preferences: UserPreferences,
) : ScopedValue<LorviDorView>(scope) {

    fun onActionButtonClick() {
        scope.launch {
            try {
                value?.showLoading(true)
                backend.startLorviDor()
                value?.onLorviDorStarted()
                // The flag and the analytics event are written only after the backend call and the
                // view callback both return without throwing.
                preferences.setLorviDorStarted(true)
                AppAnalytics.onBpActivation()
            } catch (e: Exception) {
                value?.showError()
            } finally {
                value?.showLoading(false)
            }
        }
    }
}
