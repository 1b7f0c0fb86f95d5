/*
 * Dagger module that builds BillingDb through its createDatabase factory with the application
 * context; being unscoped, each injection calls the factory again.
 */
package di

import android.content.Context
import com.lorbevia.domain.data.subscription.BillingDb
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal object BillingDbModule {

    @Provides
    fun provideBillingDb(@ApplicationContext context: Context): BillingDb {
        return BillingDb.createDatabase(context)
    }
}
