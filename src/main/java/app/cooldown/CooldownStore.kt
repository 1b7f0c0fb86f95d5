package app.cooldown

import android.content.SharedPreferences

class CooldownStore(private val preferences: SharedPreferences) {

    fun getLastFailedAt(event: String?): Long {
        // Each event gets its own key: the prefix followed by the event. -1 means no failure was
        // recorded.
        return preferences.getLong(KEY_WITHDRAW_FAILED + event, -1L)
    }

    /**
     * Отмечает системное сообщение о том, что вывод предмета упал и возвращает true,
     * если сообщение ещё не было обработано, либо false, если сообщение уже обработано
     */

    fun markWithdrawFailed(event: String): Boolean {
        if (isCoolingDown(event)) return false
        preferences.edit().putLong(KEY_WITHDRAW_FAILED + event, System.currentTimeMillis()).apply()
        return true
    }

    fun isCoolingDown(event: String?): Boolean {
        val currentTime = System.currentTimeMillis()
        // With no record, now minus -1 exceeds the window, so this reports false.
        return currentTime - getLastFailedAt(event) < COOLDOWN_MS
    }

    companion object {
        private const val KEY_WITHDRAW_FAILED = "item_withdraw_failed"
        /**
         * 25 hours = 90,000,000 ms.
         */
        private const val COOLDOWN_MS = 25L * 60L * 60L * 1000L
    }
}
