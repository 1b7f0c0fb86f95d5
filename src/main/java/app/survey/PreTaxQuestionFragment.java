/*
 * Shows the pre-tax survey question and lets the user pick an answer on a separate list screen.
 * The answers are loaded from a string-array resource in onCreate, together with the question
 * position and text from the fragment arguments. onCreateView builds the prompt and the next, back
 * and answer buttons. While no answer is stored, it disables the next button and gives the answer
 * button a placeholder color. The answer button starts AnswersListActivity with request code 50.
 * onActivityResult writes the picked index to the shared profile's preTaxIndex, shows the label
 * and enables the next button.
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
import res.ColorIds;

/**
 * A fragment to present the pre-tax question.
 */
public class PreTaxQuestionFragment extends QuestionFragment {
    public PreTaxQuestionFragment() {
        // Selects the third entry (index 2) of the "questions_list" argument as the question text
        // read in onCreate.
        this.itemIndex = 2;
    }

    /**
     * @see #onActivityResult(int, int, Intent)
     */
    public Button continueButton, answerButton;

    /**
     * Callback for the answers list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Handles only request code 50, the one the answer button uses. The returned index must
        // lie within answerOptions, since it is used directly with get().
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            // Get the selected item from the answers list and store it in the profile.
            int selectedItem = data.getExtras().getInt("selected_answer");
            answerButton.setText(answerOptions.get(selectedItem));
            // Saving to the shared profile is what onCreateView checks to decide whether the next
            // button starts enabled.
            ObroroApi.getProfile().preTaxIndex = selectedItem;
            // A choice unlocks the next button, which onCreateView disabled while preTaxIndex was
            // -1.
            continueButton.setEnabled(true);
            // Replaces the placeholder color set while no answer existed.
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

        // When arguments are missing, the question fields stay unset, while onCreateView still
        // reads answerOptions for a stored answer.
        if (getArguments() != null) {
            questionIndex = getArguments().getInt("index");
            /**
             * Extracting the available answers.
             */
            String[] items = getResources().getStringArray(ArrayIds.preTaxOptions);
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
        View view = inflater.inflate(LayoutIds.fragmentPreTaxQuestion, container, false);
        TextView prompt = view.findViewById(ViewIds.preTaxPromptText),
                 question = view.findViewById(ViewIds.preTaxQuestionText);
        // The prompt uses questionIndex minus one, so an index of 4 is formatted as 3.
        prompt.setText(String.format(questionFormat, questionIndex-1));
        question.setText(questionText);
        /**
         * Next button
         */
        continueButton = view.findViewById(ViewIds.preTaxNextButton);
        continueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextQuestion(questionIndex);
            }
        });
        /**
         * Back button
         */
        Button prevButton = view.findViewById(ViewIds.preTaxBackButton);
        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPreviousQuestion(questionIndex);
            }
        });
        /**
         * Answer button, loads a new screen with traversing options.
         */
        answerButton = view.findViewById(ViewIds.preTaxAnswerButton);
        answerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AnswersListActivity.class);
                // A copy of the options is sent so the list screen's indexes match answerOptions.
                intent.putStringArrayListExtra("data_source", new ArrayList<>(answerOptions));
                intent.putExtra("question", questionText);
                // The stored index, or -1 when none, is sent under the same key the result uses.
                intent.putExtra("selected_answer", ObroroApi.getProfile().preTaxIndex);
                startActivityForResult(intent, 50);
            }
        });
        // With a stored answer, the label is restored and the next button keeps its enabled state.
        // With -1, the user must choose before moving on.
        if (ObroroApi.getProfile().preTaxIndex != -1) {
            answerButton.setText(answerOptions.get(ObroroApi.getProfile().preTaxIndex));
        } else {
            continueButton.setEnabled(false);
            answerButton.setTextColor(ContextCompat.getColor(getContext(), ColorIds.answerPlaceholder));
        }

        return view;
    }
}
