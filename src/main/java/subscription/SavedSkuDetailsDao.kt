/*
 * Room DAO for cached sku details: insert builds a row from a billing SkuDetails and saves it,
 * replacing any row with the same sku.
 */
package subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

@Dao
interface SavedSkuDetailsDao {

    @Query("SELECT * FROM saved_sku_details WHERE sku = :sku")
    suspend fun getBySku(sku: String): SavedSkuDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(savedSkuDetails: SavedSkuDetails)

    /**
     * Returns the row it saved, so callers need not read it back.
     */
    @Transaction
    suspend fun insert(skuDetails: SkuDetails): SavedSkuDetails {
        return SavedSkuDetails(skuDetails.sku, skuDetails.originalJson).also { save(it) }
    }

    @Query("DELETE FROM saved_sku_details")
    suspend fun deleteAll()
}
