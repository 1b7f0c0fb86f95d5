/*
 * Lists the action buttons the battle pass info dialog can show, each carrying the string resource
 * id of its title. They are parcelled by constant name only.
 */
package com.lorbevia.features.battle_pass.common

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.R

enum class LorviDorInfoDialogActionButton(val titleRes: Int) : Parcelable {
    BUY_BATTLE_PASS(R.string.battle_pass_action_button_title_buy_battle_pass),
    TAKE_REWARD(R.string.battle_pass_action_button_title_take_reward),
    WITHDRAWN(R.string.battle_pass_action_button_title_reward_withdrawn),
    /**
     * 0 is never a valid Android resource id, so NONE has no title string behind it.
     */
    NONE(0);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, and createFromParcel turns it back with valueOf, which throws
        // if the name matches no constant.
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LorviDorInfoDialogActionButton> = ActionButtonCreator()

        private class ActionButtonCreator : Parcelable.Creator<LorviDorInfoDialogActionButton> {

            override fun createFromParcel(source: Parcel): LorviDorInfoDialogActionButton {
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<LorviDorInfoDialogActionButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
