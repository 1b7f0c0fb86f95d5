package app.ui2

import app.domain.Transaction2

interface TransactionsView : DialogCallbacks {

    fun bindBonusItems(items: m1.i0_2<Transaction2>)

    /**
     * The time is passed in milliseconds.
     */
    fun updateTimer(millis: Long)
}
