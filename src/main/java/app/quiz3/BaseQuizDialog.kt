/*
 * Base template for quiz dialogs that use dialog_base_quiz. Subclasses supply the title,
 * description, button and icon resources, and they may override the open flags and action hooks.
 * Each hook dismisses the dialog unless it is overridden. The getters are read once in
 * onViewCreated, so changing them later does not update the shown dialog.
 */
package app.quiz3

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.binding.DialogBaseQuizBinding
import app.ui.setTextOrHide
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R

abstract class BaseQuizDialog : DialogFragment(R.layout.dialog_base_quiz) {

    open val isSkippable = true
    open val isCloseVisible = true

    abstract val titleRes: Int
    abstract val descriptionRes: Int
    abstract val actionButtonRes: Int
    abstract val iconRes: Int
    open val secondaryActionRes: Int? = null
    open val videoIconVisible: Boolean = false

    /**
     * Subclasses can override this for formatted text; by default it only resolves titleRes.
     */
    open fun getTitle(): CharSequence = getString(titleRes)
    open fun getDescription(): CharSequence = getString(descriptionRes)
    open fun onPrimaryAction() = dismiss()
    open fun onSecondaryAction() = dismiss()
    open fun onCloseAction() = dismiss()

    /**
     * The delegate binds the fragment's own view, so the binding can only be read while that view
     * exists.
     */
    val binding: DialogBaseQuizBinding by viewBinding(DialogBaseQuizBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Open values are read here in onCreate, before the view exists, so an override of
        // isSkippable must not depend on the view.
        isCancelable = isSkippable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes)!!)
        title.text = getTitle()
        description.text = getDescription()
        actionButton.text = getString(actionButtonRes)

        secondActionButton.setTextOrHide(secondaryActionRes?.let { getString(it) })
        videoIcon.isVisible = videoIconVisible

        close.setOnClickListener { onCloseAction() }
        // The listener is attached even when close is hidden, so isCloseVisible only changes
        // visibility.
        close.isGone = !isCloseVisible

        // The click is set on the container rather than on actionButton, so taps anywhere in the
        // container run onPrimaryAction.
        actionButtonContainer.setOnClickListener { onPrimaryAction() }

        secondActionButton.setOnClickListener { onSecondaryAction() }
    }
}
