/*
 * Provides a new main-thread scope per injection; its SupervisorJob keeps one failing child
 * coroutine from cancelling its siblings.
 */
package di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal object CoroutineScopeModule {

    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob(null).plus(Dispatchers.Main))
}
