/*
 * Announces a ticket reward whose count comes from a fragment argument set by the factory. The
 * title and description are plural resources formatted with that count. Every dismissal posts an
 * empty result under REQUEST_KEY_TICKETS_REWARD_DIALOG.
 */
package features.quiz.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lorbevia.R
import app.quiz3.BaseQuizDialog
import ui.classArgument
import app.ui.putClassArguments

class TicketsRewardDialog : BaseQuizDialog() {

    override val iconRes: Int get() = R.drawable.ic_ticket_pass
    /**
     * These two ids name plural resources rather than strings; getTitle and getDescription resolve
     * them with getQuantityString.
     */
    override val titleRes: Int get() = R.plurals.quiz_tickets_reward_title
    override val descriptionRes: Int get() = R.plurals.quiz_tickets_reward_description
    override val actionButtonRes: Int get() = R.string.quiz_tickets_reward_action_button_title

    private val tickets: Int by classArgument()

    override fun getTitle(): CharSequence {
        // With tickets = 3, the count selects the plural form (the other form in English) and is
        // passed again as the format argument, so the text shows 3.
        return resources.getQuantityString(
            titleRes,
            tickets,
            tickets,
        )
    }

    override fun getDescription(): CharSequence {
        return resources.getQuantityString(
            descriptionRes,
            tickets,
            tickets,
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            requestKey = REQUEST_KEY_TICKETS_REWARD_DIALOG,
            result = Bundle(),
        )
        super.onDismiss(dialog)
    }

    companion object Factory {

        const val REQUEST_KEY_TICKETS_REWARD_DIALOG = "REQUEST_KEY_TICKETS_REWARD_DIALOG_KEY"

        // Creates the dialog with its arguments set.
        fun create(tickets: Int): DialogFragment {
            val dialog = TicketsRewardDialog()
            dialog.putClassArguments(
                dialog::tickets to tickets,
            )
            return dialog
        }
    }
}
