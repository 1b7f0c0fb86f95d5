/*
 * Shows a single-choice question as radio buttons in a RadioGroup and stores the checked button's
 * child position in the profile's hispanicIndex. onCreate reads the question number, the option
 * labels and the question text at itemIndex 6 of "questions_list". onCreateView labels each radio
 * button with the option at its position and re-checks the stored one. The next button starts
 * disabled and is enabled once a button is checked, either restored or tapped.
 */
package app.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import obroro.api.ObroroApi;
import res.ArrayIds;
import res.LayoutIds;
import res.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;

public class HispanicFragment extends QuestionFragment {

    public Button nextButton;

    public HispanicFragment() {
        // Position within the "questions_list" argument of this fragment's question text.
        itemIndex = 6;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.questionIndex = getArguments().getInt("index");

            String[] arr = getResources().getStringArray(ArrayIds.hispanicOptions);
            answerOptions = new ArrayList<>(Arrays.asList(arr));
            questionText = getArguments().getStringArrayList("questions_list").get(itemIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.hispanicQuestion, container, false);

        TextView txt = (TextView) view.findViewById(ViewIds.hispanicQuestionTitle);
        txt.setText(String.format(questionFormat, questionIndex-1));

        TextView question = (TextView) view.findViewById(ViewIds.hispanicQuestionText);
        question.setText(questionText);

        nextButton = (Button) view.findViewById(ViewIds.hispanicNextButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showNextQuestion(questionIndex);
            }
        });

        Button backButton = (Button) view.findViewById(ViewIds.hispanicBackButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showPreviousQuestion(questionIndex);
            }
        });

        final RadioGroup radioGroup = (RadioGroup) view.findViewById(ViewIds.hispanicRadioGroup);

        // This local shadows the inherited listener field from here on; the next and back handlers
        // above were created earlier and still use the navigation listener.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) view;
                // A tapped radio button stays checked, so this is a guard rather than a toggle;
                // e.g. tapping the button at position 1 stores 1.
                if(btn.isChecked()) {
                    ObroroApi.getProfile().hispanicIndex = radioGroup.indexOfChild(btn);
                    getNextButton(HispanicFragment.this).setEnabled(true);
                }
            }
        };

        // Disabled until the loop finds the stored position or the user taps a button.
        nextButton.setEnabled(false);

        // Initializes the input with user's data
        for(int i = 0; i < radioGroup.getChildCount(); ++i) {
            // Every child is cast to RadioButton and labelled with the option at the same
            // position, so the group must have no more children than options.
            RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
            btn.setText(answerOptions.get(i));

            btn.setOnClickListener(listener);
            // A stored -1, or any number outside the child range, matches no button and leaves all
            // of them unchecked.
            if(ObroroApi.getProfile().hispanicIndex == i) {
                btn.setChecked(true);
                nextButton.setEnabled(true);
            }
        }

        return view;
    }

    /**
     * Static accessor used by the click listener through HispanicFragment.this.
     */
    public static Button getNextButton(HispanicFragment fragment) {
        return fragment.nextButton;
    }
}
