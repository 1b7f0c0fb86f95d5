package di

import dagger.Module
import dagger.Provides
import products.DefaultProduct
import products.Product

@Module
internal object ProductsModule {

    /**
     * Unscoped, so each injection gets a new list with one new DefaultProduct.
     */
    @Provides
    fun provideProducts(): List<Product> = listOf(DefaultProduct())
}
