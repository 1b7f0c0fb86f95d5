package app.eldalin

import androidx.fragment.app.j_2
import app.backend.Backend
import app.dialogs.EldaLinDialog
import app.presentation.BasePresenter
import app.reward.RewardResult
import bundle.BundleHelper
import com.lorbevia.features.battle_pass.common.LorviDorInfoDialogActionButton
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EldaLinPresenter(
        scope: CoroutineScope,
        private val backend: Backend
) : BasePresenter<EldaLinDialog>(scope) {
    private var rewardData: EldaLinDialogData? = null

    fun bind(view: EldaLinDialog, rewardData: EldaLinDialogData) {
        super.attachView(view)
        this.rewardData = rewardData
    }

    fun onActionButtonClick() {
        // Before bind, rewardData is null and the click does nothing, as it does for other button
        // types.
        when (rewardData?.actionButtonType) {
            LorviDorInfoDialogActionButton.TAKE_REWARD -> eldaLin()
            LorviDorInfoDialogActionButton.BUY_BATTLE_PASS -> sendResult(RewardResult.Type.LAUNCH_BATTLE_PASS_PURCHASE_FLOW)
            LorviDorInfoDialogActionButton.WITHDRAWN -> closeDialog()
            else -> Unit
        }
    }

    fun sendResult(result: RewardResult.Type) {
        view?.let {
            // The result travels as an enum ordinal, so reordering RewardResult.Type changes what
            // the receiver reads.
            j_2.a(it, "rewardResultRequest", BundleHelper.bundleOf("rewardResult" to result.ordinal))
            it.o1()
        }
    }

    fun closeDialog() {
        view?.showRewardWithdrawn()
    }

    fun eldaLin() {
        scope.launch {
            try {
                view?.setLoading(true)
                backend.withdrawLorviDorLevelBonus(rewardData?.rewardCount.toString())
                // This is reached only if the withdrawal call returns. Any exception shows an
                // error instead, and loading is cleared either way.
                sendResult(RewardResult.Type.REWARD_WITHDRAWN)
            } catch (e: Exception) {
                view?.showUnknownError()
            } finally {
                view?.setLoading(false)
            }
        }
    }
}
