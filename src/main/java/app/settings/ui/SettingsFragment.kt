/*
 * A settings screen that shows the user id and app version from the view model's state, and asks
 * the hosting activity to open the privacy policy preview or an exit action dialog. The activity
 * must implement Navigator, and the view binding is used only from onViewCreated on.
 */
package app.settings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SettingsBinding
import app.settings.model.SettingsInfo
import app.ui.PolicyPaths
import app.ui2.ActionDialogFragment
import app.ui2.FilePreviewDialog
import app.ui2.Navigator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import com.lorbevia.features.settings.presentation.SettingsViewModel
import kotlinx.coroutines.launch

class SettingsFragment : BaseSettingsFragment(R.layout.fragment_settings) {

    private val binding by viewBinding(SettingsBinding::bind)

    private val viewModel: SettingsViewModel by viewModels()
    private val navigator: Navigator get() = activity as Navigator

    private fun showInfo(info: SettingsInfo) = with(binding) {
        userId.text = info.userId
        // The version is passed as the format argument of the settings_version string.
        versionInfo.text = getString(R.string.settings_version, info.version)
    }

    private fun openLegal() {
        // privacyPolicyPath is spread into the vararg arguments of newInstance.
        navigator.showFragment(FilePreviewDialog.newInstance(*PolicyPaths.privacyPolicyPath))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = binding.run {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnBackArrowClickListener(::dismiss)
        privacyAndTerms.setOnClickListener { openLegal() }
        privacyAndTermsOpenIcon.setOnClickListener { openLegal() }
        exit.setOnClickListener { navigator.showFragment(ActionDialogFragment()) }

        // showInfo writes each emitted SettingsInfo into the text views.
        lifecycleScope.launch { viewModel.state.collect(::showInfo) }
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
