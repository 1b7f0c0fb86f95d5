/*
 * Holds a nullable value of type T that only update can set and clear resets to null.
 */
package app.holder

import app.presentation.BasePresenter
import kotlinx.coroutines.CoroutineScope

open class ScopedValue<T>(scope: CoroutineScope) : BasePresenter(scope) {
    var value: T? = null
        private set

    open fun update(value: T) {
        this.value = value
    }

    open fun clear() {
        value = null
    }
}
