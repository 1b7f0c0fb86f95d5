/*
 * Shows a dialog built from the EldaLinDialogData held in its arguments. The renderer fills the
 * header, title, description and icon. An optional action button forwards clicks to the presenter.
 * The presenter is bound with this dialog and its data when the dialog is created, cleared when
 * the view is torn down, and its scope is cancelled on destroy. setLoading and the snackbar
 * methods are public so that code holding this dialog can call them.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorbevia.R
import app.eldalin.EldaLinPresenter
import app.ui.hide
import lorvidor.LorviDorRewardRenderer
import com.lorbevia.features.battle_pass.common.LorviDorInfoDialogActionButton
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class EldaLinDialog : BaseDialog() {

    companion object Factory {
        private const val KEY_DATA = "KEY_DATA"

        /**
         * Puts the data in the arguments bundle, which survives the fragment being recreated, and
         * the lazy data property reads it back from there.
         */
        fun newInstance(data: EldaLinDialogData): EldaLinDialog {
            return EldaLinDialog().apply {
                arguments = bundleOf(KEY_DATA to data)
            }
        }
    }

    /**
     * Throws if the dialog was made without newInstance, because requireArguments fails when there
     * is no bundle and !! fails when the entry is missing. The first read happens in
     * onCreateDialog.
     */
    val data: EldaLinDialogData by lazy { requireArguments().getParcelable(KEY_DATA)!! }

    @Inject
    lateinit var contentRenderer: LorviDorRewardRenderer

    @Inject
    lateinit var presenter: EldaLinPresenter

    override fun bindContent() {
        with(binding) {
            contentRenderer.render(
                data.mainContent,
                data.rewardCount,
                header,
                title,
                description,
                icon
            )

            // NONE means there is no action, so the button is hidden instead of given a label;
            // every other type takes its label from its titleRes.
            if (data.actionButtonType != LorviDorInfoDialogActionButton.NONE) {
                actionButton.text = requireContext().getString(data.actionButtonType.titleRes)
            } else {
                hide(actionButton)
            }

            close.setOnClickListener {
                dismiss()
            }
            actionButton.setOnClickListener {
                presenter.onActionButtonClick()
            }
        }
    }

    fun showRewardWithdrawn() {
        showSnackbar(R.string.battle_pass_action_button_title_reward_withdrawn)
    }

    /**
     * While loading is true the progress view replaces the action button; false swaps them back.
     */
    fun setLoading(loading: Boolean) {
        with(binding) {
            actionButton.isVisible = !loading
            progress.isVisible = loading
        }
    }

    fun showSnackbar(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }

    fun showUnknownError() {
        showSnackbar(R.string.promo_code_unknown_error)
    }

    /**
     * In the fragment lifecycle this runs after onDestroyView, so clear has already been called by
     * the time the scope is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.clear()
    }

    /**
     * Binds the presenter before super builds the dialog, so the presenter holds this dialog and
     * its data before any content is bound. Passing data here also triggers the lazy argument
     * lookup.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        presenter.bind(this, data)
        return super.onCreateDialog(savedInstanceState)
    }
}
