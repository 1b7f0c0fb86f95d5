/*
 * Shows a prompt screen with a single next button that passes the question index from the
 * arguments to the navigation listener; nothing is recorded in the profile.
 */
package app.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import res.LayoutIds;
import res.ViewIds;

public class PromptFragment extends QuestionFragment {

    public PromptFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so the value is set before onCreateView wires the button that
            // reports it.
            this.questionIndex = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.prompt, container, false);

        Button nextButton = (Button) view.findViewById(ViewIds.promptNextButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showNextQuestion(questionIndex);
            }
        });

        return view;
    }
}
