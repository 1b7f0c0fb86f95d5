package giveaway

import androidx.annotation.LayoutRes
import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [GiveawayPager2Fragment]: the fragment component injects it once it is attached. */
abstract class BaseGiveawayFragment(@LayoutRes contentLayoutId: Int) : InjectedFragment(contentLayoutId) {
    override fun inject(component: FragmentComponent) = component.injectSubscriptionPromo(this as GiveawayPager2Fragment)
}
