/*
 * Shows a full-screen terms dialog that can't be cancelled, whose single button closes it and then
 * tells the hosting Navigator it is gone. The view binding exists only between onCreateView and
 * onDestroyView, and the host context must implement Navigator.
 */
package app.lorvidor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.TermsDialogBinding
import app.ui2.Navigator
import com.lorbevia.R

class LorviDorInfoDialog : DialogFragment() {

    private var binding: TermsDialogBinding? = null
    /**
     * Throws if read while binding is null, that is, outside the view's lifetime.
     */
    private val views: TermsDialogBinding get() = binding!!
    private val navigator: Navigator get() = requireContext() as Navigator

    private fun bindCloseButton() {
        views.btnUnderstand.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        navigator.onDialogDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't close it, so the button is the way out here.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TermsDialogBinding.inflate(inflater, container, false)
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCloseButton()
    }
}
