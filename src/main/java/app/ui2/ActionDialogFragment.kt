/*
 * Shows a sign-out dialog whose cancel and confirm buttons only forward to the injected
 * ActionPresenter. The presenter is attached each time the dialog is built, detached when the view
 * goes, and cleared once when the fragment is destroyed. The host context must implement
 * Navigator, which dismissNavigation calls.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.presentation.ActionPresenter
import app.binding.SignOutDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActionDialogFragment : HiltDialogFragmentC() {

    @Inject
    lateinit var presenter: ActionPresenter
    private lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException during attach if the host does not implement Navigator.
        navigator = context as Navigator
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val dialog = SignOutDialogBinding.inflate(requireActivity().layoutInflater)
        bindButtons(dialog)
        builder.setView(dialog.root)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Attached after the buttons are wired, so clicks can only reach an attached presenter;
        // onDestroyView undoes this on each teardown.
        presenter.attach(this)
        return alertDialog
    }

    private fun bindButtons(dialog: SignOutDialogBinding) {
        dialog.btnCancel.setOnClickListener(this::onCancelClick)
        dialog.btnSignOut.setOnClickListener(this::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        presenter.onCancel()
    }

    private fun onConfirmClick(view: View) {
        // The presenter gets the activity, not this fragment, to carry out the sign-out.
        presenter.onConfirm(requireActivity())
    }

    fun dismissNavigation() {
        navigator.dismiss()
    }

}
