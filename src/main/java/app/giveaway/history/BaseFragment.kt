package app.giveaway.history

import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [GiveawayHistoryFragment]: the fragment component injects it once it is attached. */
abstract class BaseFragment : InjectedFragment() {
    override fun inject(component: FragmentComponent) = component.injectGiveawayHistory(this as GiveawayHistoryFragment)
}
