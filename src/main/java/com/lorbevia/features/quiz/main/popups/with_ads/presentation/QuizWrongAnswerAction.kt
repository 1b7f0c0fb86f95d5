package com.lorbevia.features.quiz.main.popups.with_ads.presentation

/**
 * What QuizWrongAnswerViewModel tells an ad dialog while a rewarded video is shown.
 */
sealed class QuizWrongAnswerAction {
    object ShowLoading : QuizWrongAnswerAction()
    object ShowError : QuizWrongAnswerAction()
    object Continue : QuizWrongAnswerAction()
}
