/*
 * A callback pair for showing EldaLin dialog data and reporting when it closes.
 */
package app.rewards

import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData

interface EldaLinListener {

    fun showEldaLin(items: EldaLinDialogData)

    fun onClose()
}
