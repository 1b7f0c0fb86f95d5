package lorvidor.view

import app.lorvidor.model.LorviDorData
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData

/**
 * The battle pass screen as LorviDorPresenter drives it.
 */
interface LorviDorView {

    fun showLoading()

    fun showEmptyState()

    fun showLorviDorData(data: LorviDorData)

    fun showRewardDialog(data: EldaLinDialogData)

    fun showErrorMessage()
}
