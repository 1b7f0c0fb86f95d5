/*
 * Room database that stores SavedSkuDetails rows and exposes them through purchaseDao.
 */
package com.lorbevia.domain.data.subscription

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import subscription.SavedSkuDetails
import subscription.SavedSkuDetailsDao

@Database(entities = [SavedSkuDetails::class], version = 1, exportSchema = false)
abstract class BillingDb : RoomDatabase() {

    abstract val purchaseDao: SavedSkuDetailsDao

    companion object {
        /**
         * Each call builds a new instance on the file "purchase_db". With destructive fallback,
         * stored rows are dropped rather than migrated when the version changes without a
         * migration path.
         */
        fun createDatabase(appContext: Context): BillingDb {
            return Room.databaseBuilder(
                    appContext, BillingDb::class.java, "purchase_db"
            )
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
