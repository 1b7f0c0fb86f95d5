package di

import dagger.Module
import dagger.Provides
import auth.Authenticator
import auth.GoogleAuthenticator

@Module
internal object ProductsModule {

    /**
     * Unscoped, so each injection gets a new list with one new GoogleAuthenticator.
     */
    @Provides
    fun provideProducts(): List<Authenticator> = listOf(GoogleAuthenticator())
}
