/*
 * Fills the shared dialog layout from values that subclasses supply: the icon, the texts, an
 * optional header and whether a close control shows. Both the close control and the action button
 * just dismiss the dialog.
 */
package app.dialog

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.setTextOrHide
import androidx.core.content.ContextCompat

abstract class ConfigurableDialogFragment : BaseBindingDialogFragment() {

    protected abstract val isCloseVisible: Boolean

    @DrawableRes
    protected abstract fun getIconRes(): Int

    @StringRes
    protected abstract fun getTitleRes(): Int

    @StringRes
    protected abstract fun getDescriptionRes(): Int

    @StringRes
    protected abstract fun getButtonTextRes(): Int

    open val headerText: String? = null

    override fun setupDialogContent() = with(binding) {
        close.visibility = if (isCloseVisible) View.VISIBLE else View.GONE
        // With no close control, the dialog also becomes non-cancelable, so back presses and
        // outside taps don't dismiss it.
        isCancelable = isCloseVisible
        close.setOnClickListener { dismiss() }

        header.setTextOrHide(headerText)
        title.text = getString(getTitleRes())
        description.text = getString(getDescriptionRes())

        updateIcon()

        actionButton.text = getString(getButtonTextRes())
        actionButton.setOnClickListener { dismiss() }
    }

    /**
     * Subclasses can call this again to show a new getIconRes result, but only while the binding
     * exists.
     */
    protected fun updateIcon() {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), getIconRes()))
    }
}
