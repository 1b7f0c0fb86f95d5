/*
 * Builds Play clients from the application context, one for in-app updates and one for install
 * referrer data.
 */
package di

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal object InstallReferrerModule {

    /**
     * Returns the Play Core in-app update manager.
     */
    @Provides
    fun provideReferrerSource(@ApplicationContext context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    /**
     * The client comes back unconnected, so callers must start its connection before reading
     * referrer details; each injection builds a new one.
     */
    @Provides
    fun provideInstallReferrerClient(@ApplicationContext context: Context): InstallReferrerClient {
        return InstallReferrerClient.newBuilder(context).build()
    }
}
