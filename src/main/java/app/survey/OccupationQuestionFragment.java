/*
 * Shows one survey question about occupation and lets the user pick an answer on a separate list
 * screen. The answers come from a string-array resource. onCreate reads the question position and
 * the question text from the fragment arguments. onCreateView fills the prompt and wires the next,
 * back and answer buttons. The answer button starts AnswersListActivity for a result with request
 * code 50, and onActivityResult stores the chosen index in the shared profile from ObroroApi and
 * shows the label on the button. The profile's occupationIndex, where -1 means no answer, carries
 * the choice across view recreations.
 */
package app.survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.adscendmedia.sdk.ui.AnswersListActivity;

import java.util.ArrayList;
import java.util.Arrays;

import obroro.api.ObroroApi;
import androidx.core.content.ContextCompat;
import res.LayoutIds;
import res.ViewIds;
import res.ArrayIds;

/**
 * A fragment to present the occupation question.
 */
public class OccupationQuestionFragment extends QuestionFragment{
    /**
     * @see #onActivityResult(int, int, Intent)
     */
    public Button continueButton, answerButton;

    /**
     * The constructor
     */
    public OccupationQuestionFragment() {
        // Selects the sixth entry (index 5) of the "questions_list" argument as this fragment's
        // question text in onCreate.
        this.itemIndex = 5;
    }

    /**
     * Callback for the answers list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only results of the request started by the answer button, code 50, are handled.
        // selectedItem indexes answerOptions, so it must lie within the list sent as
        // "data_source".
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            // Get the selected item from the answers list and store it in the profile.
            int selectedItem = data.getExtras().getInt("selected_answer");
            answerButton.setText(answerOptions.get(selectedItem));
            // Storing the index in the shared profile lets onCreateView restore the label later.
            // It also lets the answer button send the current index back on the next open.
            ObroroApi.getProfile().occupationIndex = selectedItem;
            continueButton.setEnabled(true);
            answerButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            Log.d(tag, "user made a choice: " + selectedItem);
        }
        else if (requestCode == 50 && resultCode == Activity.RESULT_CANCELED) {
            // The user closed the list without choosing an answer.
            Log.d(tag, "User did not choose anything");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, questionIndex, answerOptions and questionText are not set here, yet
        // onCreateView reads answerOptions whenever an answer is stored.
        if (getArguments() != null) {
            questionIndex = getArguments().getInt("index");
            /**
             * Extracting the available answers.
             */
            String[] items = getResources().getStringArray(ArrayIds.occupationOptions);
            answerOptions = new ArrayList<>(Arrays.asList(items));
            questionText = getArguments().getStringArrayList("questions_list").get(itemIndex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.fragmentOccupationQuestion, container, false);

        TextView promptText = view.findViewById(ViewIds.occupationPromptText),
                 question = view.findViewById(ViewIds.occupationQuestionText);
        // The prompt is formatted with one less than questionIndex, so an index of 3 gives 2.
        promptText.setText(String.format(questionFormat, questionIndex-1));
        question.setText(questionText);
        /**
         * Next button
         */
        continueButton = view.findViewById(ViewIds.occupationNextButton);
        continueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextQuestion(questionIndex);
            }
        });
        /**
         * Back button
         */
        Button prevButton = view.findViewById(ViewIds.occupationBackButton);
        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPreviousQuestion(questionIndex);
            }
        });
        /**
         * Answer button, loads a new screen with traversing options.
         */
        answerButton = view.findViewById(ViewIds.occupationAnswerButton);
        answerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AnswersListActivity.class);
                // A copy of answerOptions is sent, so the indexes returned in "selected_answer"
                // refer to this same order.
                intent.putStringArrayListExtra("data_source", new ArrayList<>(answerOptions));
                intent.putExtra("question", questionText);
                // The current index, -1 when nothing was chosen, goes out under the same key that
                // the result comes back under.
                intent.putExtra("selected_answer", ObroroApi.getProfile().occupationIndex);
                startActivityForResult(intent, 50);
            }
        });

        // -1 means no answer yet, so the button keeps its layout text. Otherwise the stored index
        // restores the chosen label, for example index 2 shows the third option.
        if (ObroroApi.getProfile().occupationIndex != -1) {
            answerButton.setText(answerOptions.get(ObroroApi.getProfile().occupationIndex));
        }

        return view;
    }
}
