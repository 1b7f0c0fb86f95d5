package di

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.b_2
import nl.c_2

@Module
internal object InstallReferrerModule {

    @Provides
    fun provideReferrerSource(@ApplicationContext context: Context): b_2 {
        return c_2.a(context)
    }

    @Provides
    fun provideInstallReferrerClient(@ApplicationContext context: Context): InstallReferrerClient {
        // Each injection builds a new, unconnected client; callers must start the connection
        // before use.
        return InstallReferrerClient.newBuilder(context).build()
    }
}
