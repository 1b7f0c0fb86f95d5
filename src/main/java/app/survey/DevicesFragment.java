/*
 * Shows a multiple-choice device question as a group of check boxes and records the answers in the
 * profile's devicesOwnIndex array, where slot i holds i when the box at child position i is
 * checked and -1 when it is not. onCreate loads the option labels from resources, and onCreateView
 * labels each child of the container with the option at the same position, so the layout's child
 * order, the labels and the array slots must line up. One box acts as an exclusive choice: ticking
 * it clears the three boxes named alongside it, and ticking any other box clears it.
 * updateNextButton then leaves the next button enabled only if at least one box is checked.
 */
package app.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import obroro.api.ObroroApi;
import res.ArrayIds;
import res.LayoutIds;
import res.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;

public class DevicesFragment extends QuestionFragment {

    public Button nextButton;
    /**
     * Every child is cast to CheckBox, so the container must hold only check boxes, and its child
     * count must not exceed the option list or the profile array.
     */
    public ViewGroup checkboxContainer;

    public DevicesFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionIndex = getArguments().getInt("index");

            String[] arr = getResources().getStringArray(ArrayIds.deviceOptions);
            answerOptions = new ArrayList<>(Arrays.asList(arr));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.devicesQuestion, container, false);

        TextView questionTitle = (TextView) view.findViewById(ViewIds.devicesQuestionTitle);
        questionTitle.setText(String.format(questionFormat, questionIndex-1));

        nextButton = (Button) view.findViewById(ViewIds.devicesNextButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showNextQuestion(questionIndex);
            }
        });

        Button backButton = (Button) view.findViewById(ViewIds.devicesBackButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showPreviousQuestion(questionIndex);
            }
        });

        checkboxContainer = view.findViewById(ViewIds.devicesCheckboxContainer);
        final CheckBox otherCheck = view.findViewById(ViewIds.devicesOtherCheck);
        final CheckBox coolCheck = view.findViewById(ViewIds.devicesCoolCheck);
        final CheckBox xPlusOneCheck = view.findViewById(ViewIds.devicesXPlusOneCheck);
        final CheckBox phoneCheck = view.findViewById(ViewIds.devicesPhoneCheck);

        // This local shadows the inherited listener field for the rest of the method; the next and
        // back handlers above were created before it and still reach the navigation listener.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox check = (CheckBox) view;

                if(check.isChecked()) {
                    // The child position is stored as the value, e.g. the box at position 2 writes
                    // 2 into slot 2, which is the marker the restore loop below tests for.
                    ObroroApi.getProfile().devicesOwnIndex[getCheckboxContainer(DevicesFragment.this).indexOfChild(check)] =
                            getCheckboxContainer(DevicesFragment.this).indexOfChild(check);

                    // Comparing view ids tells whether the exclusive box was the one tapped.
                    if(view.getId() == otherCheck.getId()) {
                        // setChecked does not fire OnClickListener, so each cleared box has its
                        // slot reset to -1 by hand right after it.
                        coolCheck.setChecked(false);
                        ObroroApi.getProfile().devicesOwnIndex[getCheckboxContainer(DevicesFragment.this).indexOfChild(coolCheck)] = -1;
                        phoneCheck.setChecked(false);
                        ObroroApi.getProfile().devicesOwnIndex[getCheckboxContainer(DevicesFragment.this).indexOfChild(phoneCheck)] = -1;
                        xPlusOneCheck.setChecked(false);
                        ObroroApi.getProfile().devicesOwnIndex[getCheckboxContainer(DevicesFragment.this).indexOfChild(xPlusOneCheck)] = -1;
                    }
                    else {
                        // Ticking an ordinary box cancels the exclusive choice both on screen and
                        // in the profile.
                        otherCheck.setChecked(false);
                        ObroroApi.getProfile().devicesOwnIndex[getCheckboxContainer(DevicesFragment.this).indexOfChild(otherCheck)] = -1;
                    }
                }
                // when the user unchecks a checkbox
                else {
                    ObroroApi.getProfile().devicesOwnIndex[getCheckboxContainer(DevicesFragment.this).indexOfChild(check)] = -1;
                }

                // Runs after every change, unchecks included, so the button tracks whichever boxes
                // remain ticked.
                updateNextButton();
            }
        };

        // Disabled first so that the loop enables it only when some stored slot marks a box as
        // chosen.
        nextButton.setEnabled(false);

        // Initializes the input with user's data
        for(int i = 0; i < checkboxContainer.getChildCount(); ++i) {
            View child = checkboxContainer.getChildAt(i);
            CheckBox checkBox = (CheckBox) child;

            checkBox.setText(answerOptions.get(i));

            child.setOnClickListener(listener);

            // checks the checkboxes the user has chosen before
            if(ObroroApi.getProfile().devicesOwnIndex[i] == i) {
                // A slot equal to its own position means chosen; -1 or any other value leaves the
                // box unchecked.
                checkBox.setChecked(true);
                nextButton.setEnabled(true);
            }
            else {
                checkBox.setChecked(false);
            }
        }

        return view;
    }

    /**
     * Derives the state from the boxes on screen rather than from the profile array, scanning
     * every child.
     */
    public void updateNextButton() {
        // unless at least one checkbox is checked, the button remains disabled
        nextButton.setEnabled(false);

        for(int i = 0; i < checkboxContainer.getChildCount(); ++i) {
            if( ((CheckBox) checkboxContainer.getChildAt(i)).isChecked()) {
                nextButton.setEnabled(true);
            }
        }
    }

    /**
     * Lets the anonymous click listener reach the container field through DevicesFragment.this.
     */
    public static ViewGroup getCheckboxContainer(DevicesFragment fragment) {
        return fragment.checkboxContainer;
    }
}
