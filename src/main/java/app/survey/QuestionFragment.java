/*
 * Base for the survey question screens. It holds the question text, options and indexes, and the
 * host activity's listener that subclasses call to move between questions.
 */
package app.survey;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.listener.ProfileQuestionsInteractionListener;
import utils.AppUtils;

public class QuestionFragment extends Fragment
{
    public final String tag = AppUtils.makeTag(getClass().getSimpleName());

    /**
     * The %d placeholder takes the displayed question number.
     */
    public String questionFormat = "Question %d of 17";

    public String questionText;
    public int questionIndex;
    public int itemIndex;
    public List <String> answerOptions;

    public ProfileQuestionsInteractionListener listener;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // A host that is not a ProfileQuestionsInteractionListener fails fast with a
        // RuntimeException at attach time.
        if (context instanceof ProfileQuestionsInteractionListener)
        {
            listener = (ProfileQuestionsInteractionListener) context;
        } else
        {
            throw new RuntimeException(context.toString()
                    + " must implement ProfileQuestionsInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Only a fragment with questionIndex 20 advances the flow when detached; the listener is
        // then dropped, so later callbacks see null.
        if (questionIndex == 20)
        {
            listener.onNextQuestion(questionIndex);
        }

        listener = null;
    }
}
