package onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Resource ids for one onboarding page: its image and description text.
 */
data class OnBoardingScreenItem(
    @DrawableRes val background: Int,
    @StringRes val description: Int,
)
