package app.ui2

import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [TransactionsFragment2]: the fragment component injects it once it is attached. */
abstract class BaseFragment : InjectedFragment() {
    override fun inject(component: FragmentComponent) = component.inject(this as TransactionsFragment2)
}
