/*
 * Bundles a dialog action button, a reward count and the main content into one parcelable value.
 * Instead of writeParcelable, writeToParcel lets the two nested objects write their own fields
 * inline. The creator calls their CREATORs directly in the same order, so no class name is stored
 * and the nested formats must stay in step.
 */
package com.lorbevia.features.battle_pass.take_reward.ui

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.features.battle_pass.common.LorviDorInfoDialogActionButton
import com.lorbevia.features.battle_pass.common.ui.LorviDorRewardMainContent

class EldaLinDialogData(
    val actionButtonType: LorviDorInfoDialogActionButton,
    val rewardCount: Int,
    val mainContent: LorviDorRewardMainContent
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The button name goes first because createFromParcel reads the button before anything
        // else.
        actionButtonType.writeToParcel(out, flags)
        out.writeInt(rewardCount)
        // The content is written last, after rewardCount, and includes its own amount flag.
        mainContent.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EldaLinDialogData> = DialogDataCreator()

        private class DialogDataCreator : Parcelable.Creator<EldaLinDialogData> {
            override fun createFromParcel(source: Parcel): EldaLinDialogData {
                // The read order is button, count, content, and each nested CREATOR continues from
                // the parcel's current position.
                return EldaLinDialogData(
                    actionButtonType = LorviDorInfoDialogActionButton.CREATOR.createFromParcel(
                        source
                    ),
                    rewardCount = source.readInt(),
                    mainContent = LorviDorRewardMainContent.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<EldaLinDialogData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
