package quiz.step

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.binding.QuestionBinding
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.features.quiz.main.domain.data.QuizQuestionResponse
import kotlinx.coroutines.flow.collect
import quiz.ui.QuizScreenContract

/**
 * One quiz question: its image, text and up to four answers. A tapped answer goes to the quiz
 * screen as a fragment result; the screen's ShowProgress marks it right or wrong, and only it.
 */
class QuizStepFragment : Fragment(R.layout.fragment_question) {

    private val question: QuizQuestionResponse get() = requireArguments().getParcelable(KEY_QUESTION)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = QuestionBinding.bind(view)
        val answers = listOf(binding.answer0, binding.answer1, binding.answer2, binding.answer3)
        binding.loader.isVisible = false
        // Progress sent for the step before this one is not this step's: only a tapped answer is marked.
        var tapped: Int? = null
        binding.questionTitle.text = question.question
        Glide.with(binding.questionImage).load(question.imageUrl).into(binding.questionImage)
        answers.forEachIndexed { index, answerView ->
            val text = question.answers.getOrNull(index)
            answerView.isVisible = text != null
            answerView.text = text
            answerView.setOnClickListener {
                answers.forEach { it.isEnabled = false }
                tapped = index
                setFragmentResult(REQUEST_KEY_ANSWER_CLICKED, bundleOf(RESULT_KEY_ANSWER_CLICKED to index))
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            (parentFragment as QuizScreenContract).effects.collect { effect ->
                when (effect) {
                    is QuizScreenEffect.ShowProgress -> if (effect.selectedAnswer == tapped) answers[effect.selectedAnswer].setBackgroundColor(
                        resources.getColor(if (effect.isCorrect) R.color.greenBright else android.R.color.holo_red_dark, null)
                    )
                }
            }
        }
    }

    companion object {
        private const val KEY_QUESTION = "KEY_QUESTION"
        const val REQUEST_KEY_ANSWER_CLICKED = "REQUEST_KEY_ANSWER_CLICKED"
        const val RESULT_KEY_ANSWER_CLICKED = "RESULT_KEY_ANSWER_CLICKED"

        fun create(question: QuizQuestionResponse): Fragment =
            QuizStepFragment().apply { arguments = bundleOf(KEY_QUESTION to question) }
    }
}
