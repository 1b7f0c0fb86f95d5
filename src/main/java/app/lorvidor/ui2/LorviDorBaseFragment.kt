package app.lorvidor.ui2

import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [LorviDorFragment]: the fragment component injects it once it is attached. */
abstract class LorviDorBaseFragment : InjectedFragment() {
    override fun inject(component: FragmentComponent) = component.injectLorviDor(this as LorviDorFragment)
}
