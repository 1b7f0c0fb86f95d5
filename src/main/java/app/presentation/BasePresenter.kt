/*
 * Base for presenters that own a coroutine scope; cancelScope cancels the whole scope and can be
 * overridden.
 */
package app.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

abstract class BasePresenter(val scope: CoroutineScope) {
    open fun cancelScope(){
        scope.cancel()
    }
}
