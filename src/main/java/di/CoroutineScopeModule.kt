package di

import au.g1_2
import au.z2_2
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
internal object CoroutineScopeModule {

    /**
     * Unscoped: each injection creates a new, separate CoroutineScope.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(z2_2.b(null).plus(g1_2.c()))
}
