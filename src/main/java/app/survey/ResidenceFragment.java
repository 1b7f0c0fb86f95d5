/*
 * Shows a single-choice residence question and stores the chosen index in the shared profile from
 * ObroroApi.getProfile(). Continue stays disabled until an option is chosen or one was already
 * stored. Continue and back both report this question's index to the host listener.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obroro.api.ObroroApi;
import res.ArrayIds;
import res.LayoutIds;
import res.ViewIds;

public class ResidenceFragment extends QuestionFragment
{
    public Button continueButton;

    public ResidenceFragment()
    {

        // Position of this question's text in the "questions_list" argument.
        itemIndex = 3;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            questionIndex = getArguments().getInt("index");

            // Options come from the residence_options array; the loop in onCreateView needs at
            // least as many entries as the group has radio buttons.
            String[] answerOptionsArray = getResources().getStringArray(ArrayIds.residence_options);
            List<String> aL = new ArrayList<String>(Arrays.asList(answerOptionsArray));
            answerOptions = aL;

            questionText = getArguments().getStringArrayList("questions_list").get(itemIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View root = inflater.inflate(LayoutIds.fragment_residence, container, false);

        TextView explanationText = root.findViewById(ViewIds.residence_question_number);
        // The shown number is one less than the index, so index 5 shows "Question 4 of 17".
        explanationText.setText(String.format(questionFormat,questionIndex-1));

        TextView questionTextView = root.findViewById(ViewIds.residence_question);
        questionTextView.setText(questionText);

        continueButton = root.findViewById(ViewIds.residence_continue);
        continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onNextQuestion(questionIndex);
            }
        });

        Button backButton = root.findViewById(ViewIds.residence_back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onPreviousQuestion(questionIndex);
            }
        });

        final RadioGroup radioGroup = root.findViewById(ViewIds.residence_radio_group);

        // This local listener hides the inherited field from here on. The continue and back
        // handlers come before it, so they call the host listener field.
        View.OnClickListener listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                boolean isChecked = ((RadioButton) view).isChecked();

                if (isChecked)
                {
                    // Stores the button's position among the group's children, which the loop
                    // below uses to restore the choice.
                    int i = radioGroup.indexOfChild((RadioButton) view);
                    ObroroApi.getProfile().residenceIndex = i;
                }

                continueButton.setEnabled(true);
            }
        };

        continueButton.setEnabled(false);

        // Each child of the group must be a RadioButton, or the cast fails.
        for (int i = 0; i < radioGroup.getChildCount(); i++)
        {
            RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
            rb.setText(answerOptions.get(i));
            rb.setOnClickListener(listener);

            // Re-checks a stored choice when the user returns to this screen and enables continue,
            // so no new pick is needed.
            if (ObroroApi.getProfile().residenceIndex == i)
            {
                rb.setChecked(true);
                continueButton.setEnabled(true);
            }
        }

        return root;
    }
}
