package app.giveaway

import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [GiveawayFragment]: the fragment component injects it once it is attached. */
abstract class BaseGiveawaySpinnerFragment : InjectedFragment() {
    override fun inject(component: FragmentComponent) = component.injectGiveaway(this as GiveawayFragment)
}
