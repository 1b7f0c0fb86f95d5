package market.ui

import androidx.annotation.LayoutRes
import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [MarketFragment]: the fragment component injects it once it is attached. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : InjectedFragment(contentLayoutId) {
    override fun inject(component: FragmentComponent) = component.injectMarket(this as MarketFragment)
}
