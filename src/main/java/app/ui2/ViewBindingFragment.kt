package app.ui2

import androidx.annotation.LayoutRes
import app.bridge.FragmentComponent
import app.bridge.InjectedDialogFragment

/** Hilt base of [TransactionsFragment]: the fragment component injects it once it is attached. */
abstract class ViewBindingFragment(@LayoutRes contentLayoutId: Int) : InjectedDialogFragment(contentLayoutId) {
    override fun inject(component: FragmentComponent) = component.inject(this as TransactionsFragment)
}
