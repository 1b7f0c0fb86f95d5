package screens

import app.bridge.FragmentComponent
import app.bridge.InjectedDialogFragment

/** Hilt base of [EnterPromoCodeDialog]: the fragment component injects it once it is attached. */
abstract class BaseEnterPromoCodeDialog : InjectedDialogFragment() {
    override fun inject(component: FragmentComponent) = component.injectEnterPromoCode(this as EnterPromoCodeDialog)
}
