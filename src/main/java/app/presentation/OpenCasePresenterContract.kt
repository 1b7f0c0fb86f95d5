package app.presentation

import android.app.Activity
import app.ui2.CaseOpenView

/**
 * What OpenCaseFragment asks of its presenter; OpenCsCasePresenter and OpenCoinsCasePresenter
 * implement it for their case types.
 */
interface OpenCasePresenterContract {
    fun attach(openCaseScreen: CaseOpenView)
    fun detach()
    fun cancelScope()
    fun refreshScreen()
    fun onOpenCaseClick(activity: Activity)
    fun onCloseClick()
    fun onOpenMoreClick()
    fun onGetCoins()
    fun onGoToInventory()
    fun onResellItem()
    fun onResellItemWithBonus()
    fun onResellItemClickConfirmed()
    fun onResellItemWithBonusConfirmed()
}
