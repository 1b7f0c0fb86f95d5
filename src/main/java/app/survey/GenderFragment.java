/*
 * Records a single gender answer ("m" or "f") in the shared profile from two radio buttons. A
 * stored answer is restored when the view is built, and the Next button is enabled once an answer
 * exists or any option is clicked. Next reports this question's index to the inherited listener.
 */
package app.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import obroro.api.ObroroApi;
import app.res.R;

public class GenderFragment extends QuestionFragment {
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The question index comes from the arguments; without arguments the inherited default
            // stays.
            this.questionIndex = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.LayoutIds.fragment_gender, container, false);

        // Interface components
        TextView prompt = (TextView) view.findViewById(R.ViewIds.gender_prompt);
        nextButton = (Button) view.findViewById(R.ViewIds.gender_next);
        RadioButton maleOption = (RadioButton) view.findViewById(R.ViewIds.gender_male);
        RadioButton femaleOption = (RadioButton) view.findViewById(R.ViewIds.gender_female);

        // The prompt shows questionIndex minus one through the inherited questionFormat pattern.
        prompt.setText(String.format(questionFormat, this.questionIndex - 1));

        // Set up listeners
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is the inherited field; the local variable named listener below is
                // not yet in scope here.
                listener.onNext(questionIndex);
            }
        });

        // This local shadows the inherited listener field for the rest of the method and handles
        // only the two radio buttons.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((RadioButton) v).isChecked();

                // The profile is written only for the clicked option that ends up checked, so an
                // unchecked click changes nothing stored.
                if (v.getId() == R.ViewIds.gender_male && checked) {
                    ObroroApi.getProfile().gender = "m";
                }
                else if (v.getId() == R.ViewIds.gender_female &&checked) {
                    ObroroApi.getProfile().gender = "f";
                }

                // Any click on either option enables Next, since a radio click always leaves one
                // option selected.
                nextButton.setEnabled(true);
            }
        };
        maleOption.setOnClickListener(listener);
        femaleOption.setOnClickListener(listener);

        // A stored value other than "m" or "f" checks neither option but still enables Next.
        if (ObroroApi.getProfile().gender != null) {
            if (ObroroApi.getProfile().gender.equals("m")) {
                maleOption.setChecked(true);
            }
            else if (ObroroApi.getProfile().gender.equals("f")) {
                femaleOption.setChecked(true);
            }
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }

        return view;
    }
}
