// Stand-in for the OfferToro SDK's settings holder (the SDK is not served by any registry): keeps the credentials.
package offertoro

class OfferwallSettings private constructor() {
    var appId: String? = null
        private set
    var secretKey: String? = null
        private set
    var userId: String? = null
        private set

    fun configure(appId: String, secretKey: String, userId: String) {
        this.appId = appId
        this.secretKey = secretKey
        this.userId = userId
    }

    companion object {
        private val instance = OfferwallSettings()

        @JvmStatic
        fun getInstance(): OfferwallSettings = instance
    }
}
