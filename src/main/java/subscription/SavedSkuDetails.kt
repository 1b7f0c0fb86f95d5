/*
 * Room row keyed by sku that holds the raw JSON; skuDetails is not stored but rebuilt lazily from
 * that JSON and throws if it is null.
 */
package subscription

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.android.billingclient.api.SkuDetails

/*
* Stores complete sku details object
*/
@Entity(tableName = "saved_sku_details")
data class SavedSkuDetails(
    @PrimaryKey
    val sku: String,
    val originalJson: String?
) {
    @delegate:Ignore
    val skuDetails by lazy { SkuDetails(originalJson!!) }
}
