/*
 * Shows the ethnicity question as a button that opens AnswersListActivity with the option labels,
 * question text and current selection, and writes the returned position to the profile's
 * ethnicIndex. onCreate fills questionIndex, answerOptions and questionText (entry 9 of
 * "questions_list") before onCreateView uses them. Request code 50 ties the launch to
 * onActivityResult, where a successful pick sets the label, colors it black and enables next. An
 * unanswered profile value of -1 keeps next disabled and shows the label in the placeholder color.
 */
package app.survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import obroro.api.ObroroApi;
import res.ArrayIds;
import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

import com.adscendmedia.sdk.ui.AnswersListActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class EthnicityFragment extends QuestionFragment {

    public Button ethnicityButton;
    public Button nextButton;

    public EthnicityFragment() {
        // Picks the "questions_list" entry at position 9 as this fragment's question text.
        itemIndex = 9;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 50 matches the startActivityForResult call in the answer button's listener.
        if(requestCode == 50 && resultCode == Activity.RESULT_OK) {
            final Bundle extras = data.getExtras();
            // Treated as a position into answerOptions, so it must be within range; without the
            // key getInt returns 0.
            final int index = extras.getInt("selected_answer");

            ethnicityButton.setText(answerOptions.get(index));
            ObroroApi.getProfile().ethnicIndex = index;

            nextButton.setEnabled(true);
            // The label leaves the placeholder color now that it shows a real answer.
            ethnicityButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));

            Log.d(tag, "user made a choice: " + index);
        }
        else if(requestCode == 50 && resultCode == Activity.RESULT_CANCELED) {
            // On cancel the earlier answer and button state remain.
            Log.d(tag, "User did not choose anything");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionIndex = getArguments().getInt("index");

            String[] arr = getResources().getStringArray(ArrayIds.ethnicityOptions);
            answerOptions = new ArrayList<>(Arrays.asList(arr));
            // Throws when "questions_list" is absent or has no entry at itemIndex.
            questionText = getArguments().getStringArrayList("questions_list").get(itemIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.ethnicityQuestion, container, false);

        TextView txt = (TextView) view.findViewById(ViewIds.ethnicityQuestionTitle);
        txt.setText(String.format(questionFormat, questionIndex-1));

        TextView question = (TextView) view.findViewById(ViewIds.ethnicityQuestionText);
        question.setText(questionText);

        nextButton = (Button) view.findViewById(ViewIds.ethnicityNextButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showNextQuestion(questionIndex);
            }
        });

        Button backButton = (Button) view.findViewById(ViewIds.ethnicityBackButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showPreviousQuestion(questionIndex);
            }
        });

        ethnicityButton = (Button) view.findViewById(ViewIds.ethnicityAnswerButton);

        ethnicityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AnswersListActivity.class);

                // Copied into an ArrayList, the type putStringArrayListExtra requires.
                intent.putStringArrayListExtra("data_source", new ArrayList<>(answerOptions));
                intent.putExtra("question", questionText);
                // The current stored position, -1 if unanswered, is passed so the list can show it
                // as selected.
                intent.putExtra("selected_answer", ObroroApi.getProfile().ethnicIndex);
                startActivityForResult(intent, 50);
            }
        });

        // Initializes the input with user's data
        if(ObroroApi.getProfile().ethnicIndex != -1) {
            // Only the label is restored here; next keeps its layout state.
            ethnicityButton.setText(answerOptions.get(ObroroApi.getProfile().ethnicIndex));
        }
        else {
            nextButton.setEnabled(false);
            ethnicityButton.setTextColor(ContextCompat.getColor(getContext(), ColorIds.placeholderText));
        }

        return view;
    }
}
