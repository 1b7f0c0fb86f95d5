/*
 * Binds EventLogger to the AppAnalytics object, so every injection gets that instance.
 */
package di

import analytics.AppAnalytics
import analytics.EventLogger
import dagger.Module
import dagger.Provides

@Module
internal object ConfigModule {

    @Provides fun provideConfig(): EventLogger = AppAnalytics
}
