package giveaway

import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [GiveawayPagerFragment]: the fragment component injects it once it is attached. */
abstract class BaseBindingFragment : InjectedFragment() {
    override fun inject(component: FragmentComponent) = component.injectSubscriptionPromo(this as GiveawayPagerFragment)
}
