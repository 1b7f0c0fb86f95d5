/*
 * Gives each super bonus button state its label resource, alpha and enabled flag; UNAVAILABLE has
 * no label and is fully transparent.
 */
package app.lorvidor.model

import androidx.annotation.StringRes
import com.lorbevia.R

enum class SuperBonusButtonState(
    @StringRes val titleRes: Int?,
    val alpha: Float,
    val enabled: Boolean
) {
    WAITING_ACTIVATION(
        R.string.battle_pass_super_bonus_action_title_waiting_activation,
        1f,
        true
    ),
    ACTIVATED(R.string.battle_pass_super_bonus_action_title_waiting_activated, 0.6f, false),
    UNAVAILABLE(titleRes = null, alpha = 0f, enabled = false)
}
