/*
 * Wires the app's default SharedPreferences into CooldownStore and UserPreferences, so both
 * wrappers read and write the same preference file.
 */
package di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.bridge.UserPreferences
import app.cooldown.CooldownStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal object PreferencesModule {

    @Provides
    fun provideDefaultPreferences(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * The return type is inferred as CooldownStore; unscoped, so each injection builds a new
     * wrapper over the same preferences.
     */
    @Provides
    fun provideSettingsStore(sharedPreferences: SharedPreferences) =
        CooldownStore(sharedPreferences)

    @Provides
    fun provideLocalStore(sharedPreferences: SharedPreferences) =
        UserPreferences(sharedPreferences)
}
