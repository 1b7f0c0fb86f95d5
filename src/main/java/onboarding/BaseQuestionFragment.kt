package onboarding

import app.bridge.FragmentComponent
import app.bridge.InjectedDialogFragment

/** Hilt base of [OnBoardingFragment]: the fragment component injects it once it is attached. */
abstract class BaseQuestionFragment : InjectedDialogFragment() {
    override fun inject(component: FragmentComponent) = component.injectOnBoarding(this as OnBoardingFragment)
}
