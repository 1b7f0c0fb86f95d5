package giveawaylive

import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [GiveawayLiveFragment]: the fragment component injects it once it is attached. */
abstract class BaseGiveawayLiveFragment : InjectedFragment() {
    override fun inject(component: FragmentComponent) = component.injectGiveawayLive(this as GiveawayLiveFragment)
}
