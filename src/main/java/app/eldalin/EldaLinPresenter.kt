/*
 * Drives an EldaLinDialog held through ScopedValue. bind stores the view with update and keeps the
 * dialog data, and that data's actionButtonType decides what a button click does. TAKE_REWARD
 * calls the backend in the given scope, with loading shown around the call, and reports
 * REWARD_WITHDRAWN as a fragment result. BUY_BATTLE_PASS reports the purchase-flow result at once,
 * and WITHDRAWN asks the view to show the withdrawn state. bind must run before any click, since a
 * null rewardData matches no branch and the click does nothing.
 */
package app.eldalin

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.backend.Backend
import app.dialogs.EldaLinDialog
import app.holder.ScopedValue
import app.lorvidor.ui2.LorviDorFragment.RewardAction as RewardResult
import com.lorbevia.features.battle_pass.common.LorviDorInfoDialogActionButton
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EldaLinPresenter(
        scope: CoroutineScope,
        private val backend: Backend
) : ScopedValue<EldaLinDialog>(scope) {
    private var rewardData: EldaLinDialogData? = null

    fun bind(view: EldaLinDialog, rewardData: EldaLinDialogData) {
        super.update(view)
        this.rewardData = rewardData
    }

    fun onActionButtonClick() {
        when (rewardData?.actionButtonType) {
            LorviDorInfoDialogActionButton.TAKE_REWARD -> eldaLin()
            LorviDorInfoDialogActionButton.BUY_BATTLE_PASS -> sendResult(RewardResult.LAUNCH_BATTLE_PASS_PURCHASE_FLOW)
            LorviDorInfoDialogActionButton.WITHDRAWN -> closeDialog()
            else -> Unit
        }
    }

    fun sendResult(result: RewardResult) {
        // Every view access goes through value?, so when value is null the result is dropped and
        // the dialog is not dismissed.
        value?.let {
            // The result travels as an enum ordinal, so reordering RewardAction changes what
            // the receiver reads.
            it.setFragmentResult("rewardResultRequest", bundleOf("rewardResult" to result.ordinal))
            it.dismissAllowingStateLoss()
        }
    }

    fun closeDialog() {
        value?.showRewardWithdrawn()
    }

    fun eldaLin() {
        scope.launch {
            try {
                value?.setLoading(true)
                // If this call throws, sendResult is skipped and the dialog stays open showing the
                // error. finally clears loading on both paths.
                backend.withdrawLorviDorLevelBonus(rewardData?.rewardCount.toString())
                sendResult(RewardResult.REWARD_WITHDRAWN)
            } catch (e: Exception) {
                value?.showUnknownError()
            } finally {
                value?.setLoading(false)
            }
        }
    }
}
