package main.ui

import androidx.annotation.LayoutRes
import app.bridge.FragmentComponent
import app.bridge.InjectedFragment

/** Hilt base of [MainFeatureFragment]: the fragment component injects it once it is attached. */
abstract class BasePrimeFragment(@LayoutRes contentLayoutId: Int) : InjectedFragment(contentLayoutId) {
    override fun inject(component: FragmentComponent) = component.injectMainFeature(this as MainFeatureFragment)
}
