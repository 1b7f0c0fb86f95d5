/*
 * Implemented by the hosting activity to switch full-screen mode.
 */
package onboarding

interface OnBoardingHost {

    fun setFullScreen(isFullScreen: Boolean)

}
