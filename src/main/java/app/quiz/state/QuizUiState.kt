/*
 * Holds quiz values ready to render: remaining time as text, progress numbers, level background
 * resources and up to two bonus amounts, each null when absent.
 */
package app.quiz.state

data class QuizUiState(

    val remainingTime: String = "30",
    val circleProgress: Int = 0,
    val questionNumber: Int = 0,

    val firstHalfProgress: Int = 0,
    val secondHalfProgress: Int = 0,
    // Android framework color resource id
    val middlePointLevelBgRes: Int = 17170443,
    val endPointLevelBgRes: Int = 17170443,

    val isShimmerShowing: Boolean = true,
    val isBlockingLoaderShowing: Boolean = false,

    val firstBonus: RewardAmount? = null,
    val secondBonus: RewardAmount? = null
)
