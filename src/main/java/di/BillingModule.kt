/*
 * Exposes the two managers held by the injected BillingFacade as separate bindings, so consumers
 * depend on InAppsManager or SubscriptionsManager rather than the facade.
 */
package di

import dagger.Module
import dagger.Provides
import inapp.BillingFacade
import inapp.InAppsManager
import inapp.SubscriptionsManager

@Module
internal object BillingModule {

    @Provides
    fun provideBillingRepository(
        billingFacade: BillingFacade,
    ): InAppsManager = billingFacade.inAppsManager

    @Provides
    fun provideSubscriptionRepository(
        billingFacade: BillingFacade,
    ): SubscriptionsManager = billingFacade.billingStore
}
