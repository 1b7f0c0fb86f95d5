/*
 * Declares the view side of opening a case. It covers loading, content, error and empty states,
 * the stages from intro through progress and winner to closed, the balance, enabling the buttons,
 * and dialogs for the winner and for choosing a position. It also exposes the case being shown and
 * whether an opening is under way.
 */
package app.ui2

import app.rarity.HasRarity
import com.lorbevia.domain.data.OpenCaseWinnerData
import com.lorbevia.domain.data.OpenableCase

interface CaseOpenView {
    fun showCaseLoading()
    fun showCaseContent()
    fun showCaseError()
    fun showCaseEmpty()


    /**
     * trackingCaseId defaults to 0 only here; the other case-display calls must pass it.
     */
    fun showCaseOpenedWithCloseButton(caseRarity: HasRarity, caseId: Int, trackingCaseId: Int = 0)
    fun showCaseItem(caseRarity: HasRarity, caseId: Int, trackingCaseId: Int)
    fun showCaseDetails(caseRarity: HasRarity, caseId: Int, trackingCaseId: Int)
    fun showCaseHistory()

    fun showCaseBalance(balance: Double)
    fun showCaseSummary()
    fun showCaseReward()
    fun showCaseProgress(percentage: Int)
    fun setCaseLoading(loading: Boolean)
    fun showCaseWinner(caseWinner: OpenCaseWinnerData, caseId: Int, trackingCaseId: Int)
    fun showCaseClosed()

    fun setCaseButtonsEnabled(enabled: Boolean)
    fun showCaseIntro()
    fun hideCaseIntro()
    fun showCaseCooldown()
    fun isCaseOpening():Boolean
    fun showCaseRetry()
    fun hideCaseContent()
    fun showCaseWinnerDialog(openedItem: OpenCaseWinnerData)
    /**
     * position is a callback that receives the chosen index.
     */
    fun showCaseChooser(rarity: HasRarity, position: (Int) -> Unit)
    fun dismissCaseDialog()
    val openableCase: OpenableCase<*>
    fun onOpenCaseStarted()
}
