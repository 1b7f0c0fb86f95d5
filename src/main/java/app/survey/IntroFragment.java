/*
 * Shows the survey's opening screen, whose only control is a next button that asks the navigation
 * listener to move on from the question index given in the fragment's arguments.
 */
package app.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import res.LayoutIds;
import res.ViewIds;

public class IntroFragment extends QuestionFragment {

    public IntroFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments questionIndex keeps its existing value, and the next button
            // reports that value instead.
            questionIndex = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.intro, container, false);

        Button nextButton = view.findViewById(ViewIds.introNextButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inherited listener decides what follows; this screen stores no answer.
                listener.showNextQuestion(questionIndex);
            }
        });

        return view;
    }
}
