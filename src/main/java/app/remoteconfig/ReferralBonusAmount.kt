/*
 * Holds the referral bonus taken from a config map. parse turns the "value" number into an Int,
 * using 10 when the value is missing or null. Equality and hash depend on amount only.
 */
package app.remoteconfig

class ReferralBonusAmount(val amount: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralBonusAmount) return false
        return amount == other.amount
    }

    override fun hashCode(): Int = amount

    override fun toString(): String {
        return "ReferralBonusAmountRemoteData(amount=$amount)"
    }

    companion object {

        fun parse(data: Map<String, Any?>): ReferralBonusAmount {
            val value = data["value"] as Number?
            return ReferralBonusAmount(amount = value?.toInt() ?: 10)
        }
    }
}
