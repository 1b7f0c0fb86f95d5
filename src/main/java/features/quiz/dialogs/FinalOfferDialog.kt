/*
 * Shows a quiz offer dialog whose description states a coin count and a ticket count passed in as
 * fragment arguments. The factory stores both counts through the class-argument delegates, and
 * getDescription formats each into a plural string. The base dialog's skippable and close-visible
 * flags are both turned off. Calling dismiss on it posts a fragment result under
 * REQUEST_KEY_FINAL_DIALOG.
 */
package features.quiz.dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorbevia.R
import app.quiz3.BaseQuizDialog
import ui.classArgument
import app.ui.putClassArguments

class FinalOfferDialog : BaseQuizDialog() {

    override val iconRes: Int get() = R.drawable.ic_quiz_final_popup
    override val titleRes: Int get() = R.string.quiz_final_offer_title
    override val descriptionRes: Int get() = R.string.quiz_final_offer_description
    override val actionButtonRes: Int get() = R.string.quiz_final_offer_action_button

    private val coins: Int by classArgument()
    private val tickets: Int by classArgument()

    override val isSkippable: Boolean get() = false
    override val isCloseVisible: Boolean get() = false

    override fun getDescription(): CharSequence {
        // The count is passed twice: first to choose the plural form, then as the format argument,
        // so coins = 1 picks the singular form and coins = 5 the plural one in English.
        val coinsText = resources.getQuantityString(
            R.plurals.quiz_final_offer_description_coins,
            coins,
            coins,
        )
        val ticketsText = resources.getQuantityString(
            R.plurals.quiz_final_offer_description_tickets,
            tickets,
            tickets,
        )
        // The coins and tickets texts fill the description's placeholders.
        return getString(descriptionRes, coinsText, ticketsText)
    }

    override fun dismiss() {
        // The bundle holds an empty Bundle under the action key, so a listener learns only that
        // dismiss ran. It is posted before the base dismissal.
        setFragmentResult(
            requestKey = REQUEST_KEY_FINAL_DIALOG,
            result = bundleOf(
                RESULT_KEY_QUIZ_DIALOG_ACTION to Bundle(),
            ),
        )
        super.dismiss()
    }

    companion object Factory {

        const val REQUEST_KEY_FINAL_DIALOG = "REQUEST_KEY_FINAL_DIALOG"

        const val RESULT_KEY_QUIZ_DIALOG_ACTION = "RESULT_KEY_QUIZ_DIALOG_ACTION"

        // Creates the dialog with its arguments set.
        fun create(coins: Int, tickets: Int): DialogFragment {
            val dialog = FinalOfferDialog()
            dialog.putClassArguments(
                dialog::coins to coins,
                dialog::tickets to tickets,
            )
            return dialog
        }
    }
}
