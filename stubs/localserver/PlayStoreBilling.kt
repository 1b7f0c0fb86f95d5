// Stand-in for the Play Store app's in-app billing service, which the served Play Billing library binds to
// (action com.android.vending.billing.InAppBillingService.BIND, package com.android.vending). The start runner
// registers it for that intent, as the Play Store would be installed on a phone. It lists the products of
// catalogue.json; nothing is ever owned, every buy request is answered as cancelled by the user.
package localserver

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONObject

object PlayStoreBilling : Binder() {
    const val BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND"
    const val PACKAGE = "com.android.vending"
    private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"

    // Response codes of the billing service.
    private const val OK = 0
    private const val USER_CANCELED = 1
    private const val ITEM_NOT_OWNED = 8

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        data.readInt() // API version
        data.readString() // package name
        // The calls of a client that, told every API version is supported, uses their extra-params forms.
        val result: Any = when (code) {
            1 -> OK // billing supported: every API version and product type
            901 -> { val type = data.readString(); skuDetails(type, data.readTypedBundle()) }
            11 -> purchases()
            8 -> response(USER_CANCELED, "The user cancelled the purchase")
            12, 902 -> response(ITEM_NOT_OWNED, "The item is not owned") // consume, acknowledge
            else -> return super.onTransact(code, data, reply, flags)
        }
        reply!!.writeNoException()
        if (result is Int) reply.writeInt(result) else { reply.writeInt(1); (result as Bundle).writeToParcel(reply, 0) }
        return true
    }

    private fun Parcel.readTypedBundle(): Bundle? = if (readInt() != 0) Bundle.CREATOR.createFromParcel(this) else null

    private fun response(code: Int, message: String) = Bundle().apply {
        putInt("RESPONSE_CODE", code)
        putString("DEBUG_MESSAGE", message)
    }

    private fun skuDetails(type: String?, request: Bundle?): Bundle {
        val skus = request?.getStringArrayList("ITEM_ID_LIST").orEmpty()
        val details = LocalServer.products().filter { it.getString("type") == type && it.getString("sku") in skus }.map {
            JSONObject()
                .put("productId", it.getString("sku"))
                .put("type", type)
                .put("title", it.getString("title"))
                .put("description", it.getString("title"))
                .put("price", it.getString("price"))
                .put("price_amount_micros", it.getLong("priceMicros"))
                .put("price_currency_code", it.getString("currency"))
                .apply { listOf("subscriptionPeriod", "freeTrialPeriod").filter(it::has).forEach { key -> put(key, it.getString(key)) } }
                .toString()
        }
        return response(OK, "").apply { putStringArrayList("DETAILS_LIST", ArrayList(details)) }
    }

    private fun purchases() = response(OK, "").apply {
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", arrayListOf())
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", arrayListOf())
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", arrayListOf())
    }
}
