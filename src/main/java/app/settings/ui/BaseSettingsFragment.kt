package app.settings.ui

import androidx.annotation.LayoutRes
import app.bridge.FragmentComponent
import app.bridge.InjectedDialogFragment

/** Hilt base of [SettingsFragment]: the fragment component injects it once it is attached. */
abstract class BaseSettingsFragment(@LayoutRes contentLayoutId: Int) : InjectedDialogFragment(contentLayoutId) {
    override fun inject(component: FragmentComponent) = component.injectSettings(this as SettingsFragment)
}
