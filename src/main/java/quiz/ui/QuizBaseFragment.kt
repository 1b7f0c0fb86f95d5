package quiz.ui

import androidx.annotation.LayoutRes
import app.bridge.FragmentComponent
import app.bridge.InjectedDialogFragment

/** Hilt base of [QuizFragment]: the fragment component injects it once it is attached. */
abstract class QuizBaseFragment(@LayoutRes contentLayoutId: Int) : InjectedDialogFragment(contentLayoutId) {
    override fun inject(component: FragmentComponent) = component.injectQuiz(this as QuizFragment)
}
