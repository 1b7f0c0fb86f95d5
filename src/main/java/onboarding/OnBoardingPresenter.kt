/*
 * Presenter for the three-page onboarding. attach gives the view the page list and sets up page 0.
 * onTabSelected switches the buttons for the page and logs it, and onStartClicked records that
 * onboarding was shown. The view is held from attach until detach; calls made after detach still
 * log but touch no view. destroy cancels the coroutine scope.
 */
package onboarding

import analytics.AppAnalytics
import app.backend.Backend
import app.bridge.UserPreferences
import app.presentation.BasePresenter
import com.lorbevia.R
import kotlinx.coroutines.CoroutineScope

/**
 * Drives OnBoardingFragment: the pages, the buttons shown on each page, and the end of onboarding.
 */
class OnBoardingPresenter(
    private val preferences: UserPreferences,
    private val backend: Backend,
    scope: CoroutineScope
) : BasePresenter(scope) {

    private var view: OnBoardingFragment? = null

    private val content = listOf(
        OnBoardingScreenItem(R.drawable.onboarding_page_1, R.string.onboarding_page_1),
        OnBoardingScreenItem(R.drawable.onboarding_page_2, R.string.onboarding_page_2),
        OnBoardingScreenItem(R.drawable.onboarding_page_3, R.string.onboarding_page_3),
    )

    fun attach(view: OnBoardingFragment) {
        this.view = view
        view.setContent(content)
        onTabSelected(0)
    }

    fun detach() {
        view = null
    }

    fun destroy() {
        cancelScope()
    }

    fun onTabSelected(position: Int) {
        // Only index 2, the third page, counts as last. It shows the ready text and the lets-go
        // button, and hides the next and start buttons.
        val isLastPage = position == content.lastIndex
        view?.apply {
            showAreYouReady(isLastPage)
            showLetsGoButton(isLastPage)
            showNextButton(!isLastPage)
            showStartButton(!isLastPage)
        }
        AppAnalytics.logOnboardingPageOpen(position)
        if (isLastPage) {
            AppAnalytics.logOnboardingLastPage(position)
        }
    }

    fun onStartClicked() {
        preferences.setOnBoardingShown(true)
        view?.updateFullScreen(true)
    }
}
