/*
 * Asks which pets the user has through checkboxes split across two view groups, storing each
 * answer in the profile's flat boolean array petIndices. Array slots follow the checkbox order:
 * first-group children take slots from zero, second-group children follow after the first group's
 * child count. The "none" box is exclusive with every pet box, and updatePetsButton enables Done
 * whenever any box is checked. Labels come from a string-array resource and the question text from
 * the arguments' question list.
 */
package app.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import obroro.api.ObroroApi;
import app.res.R;

public class PetsFragment extends QuestionFragment {

    public Button doneButton;
    public ViewGroup firstPetGroup;
    public ViewGroup secondPetGroup;

    public PetsFragment() {
        // itemIndex 7 selects which entry of the "questions_list" argument becomes this fragment's
        // question text.
        this.itemIndex = 7;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.questionIndex = getArguments().getInt("index");

            // The resource labels are assigned to checkboxes in order, first group then second, so
            // the array must have at least as many entries as there are boxes.
            String[] petsArray = getResources().getStringArray(R.ArrayIds.pets);
            answerOptions = new ArrayList<String>(Arrays.asList(petsArray));

            questionText = getArguments().getStringArrayList("questions_list").get(itemIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.LayoutIds.fragment_pets, container, false);

        // Interface components
        TextView prompt = (TextView) view.findViewById(R.ViewIds.pets_prompt);
        doneButton = (Button) view.findViewById(R.ViewIds.pets_done);
        Button backButton = (Button) view.findViewById(R.ViewIds.pets_back);
        TextView question = (TextView) view.findViewById(R.ViewIds.pets_question);
        firstPetGroup = (ViewGroup) view.findViewById(R.ViewIds.pets_first_group);
        secondPetGroup = (ViewGroup) view.findViewById(R.ViewIds.pets_second_group);

        CheckBox cat = (CheckBox) view.findViewById(R.ViewIds.pet_cat);
        CheckBox dog = (CheckBox) view.findViewById(R.ViewIds.pet_dog);
        CheckBox horse = (CheckBox) view.findViewById(R.ViewIds.pet_horse);
        CheckBox pig = (CheckBox) view.findViewById(R.ViewIds.pet_pig);
        CheckBox rabbit = (CheckBox) view.findViewById(R.ViewIds.pet_rabbit);
        CheckBox bird = (CheckBox) view.findViewById(R.ViewIds.pet_bird);
        CheckBox cattle = (CheckBox) view.findViewById(R.ViewIds.pet_cattle);
        CheckBox reptile = (CheckBox) view.findViewById(R.ViewIds.pet_reptile);
        CheckBox none = (CheckBox) view.findViewById(R.ViewIds.pet_none);

        prompt.setText(String.format(questionFormat, this.questionIndex - 1));
        question.setText(questionText);

        // Set up listeners
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNext(questionIndex);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBack(questionIndex);
            }
        });

        View.OnClickListener firstGroupListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                boolean isChecked = cb.isChecked();
                // A first-group box maps straight to its child position in petIndices; for example
                // the third child writes slot 2.
                ObroroApi.getProfile().petIndices[firstPetGroup.indexOfChild(cb)] = isChecked;

                // Any click on a pet box in the first group, check or uncheck, clears "none" and
                // its slot, keeping "none" exclusive.
                if(none.isChecked()){
                    // Slots of second-group boxes are offset by the first group's size; with 5
                    // first-group children, a second-group box at position 3 uses slot 8.
                    int noneIndex = firstPetGroup.getChildCount()+secondPetGroup.indexOfChild(none);
                    ObroroApi.getProfile().petIndices[noneIndex] = false;
                    none.setChecked(false);
                }

                updatePetsButton();
            }
        };

        // Done starts disabled and is enabled by the restore loops below only if some stored slot
        // is true.
        final Button nextButton = doneButton;
        nextButton.setEnabled(false);

        // Each first-group box is labelled, wired and set from its stored slot, so returning to
        // this question shows earlier answers.
        for (int i = 0; i < firstPetGroup.getChildCount(); i++) {
            CheckBox cb = (CheckBox) firstPetGroup.getChildAt(i);
            cb.setText(answerOptions.get(i));
            cb.setOnClickListener(firstGroupListener);

            if (ObroroApi.getProfile().petIndices[i] == true) {
                cb.setChecked(true);
                nextButton.setEnabled(true);
            } else {
                cb.setChecked(false);
            }
        }

        View.OnClickListener secondGroupListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                boolean isChecked = cb.isChecked();
                ObroroApi.getProfile().petIndices[firstPetGroup.getChildCount() + secondPetGroup.indexOfChild(cb)] = isChecked;

                // Checking or unchecking "none" clears every pet box and its slot; after the slot
                // for "none" itself was just written from its state.
                if(v.getId() == none.getId()){
                    cat.setChecked(false);
                    int catIndex = firstPetGroup.indexOfChild(cat);
                    ObroroApi.getProfile().petIndices[catIndex] = false;

                    dog.setChecked(false);
                    int dogIndex = firstPetGroup.indexOfChild(dog);
                    ObroroApi.getProfile().petIndices[dogIndex] = false;

                    horse.setChecked(false);
                    int horseIndex = firstPetGroup.indexOfChild(horse);
                    ObroroApi.getProfile().petIndices[horseIndex] = false;

                    pig.setChecked(false);
                    int pigIndex = firstPetGroup.indexOfChild(pig);
                    ObroroApi.getProfile().petIndices[pigIndex] = false;

                    rabbit.setChecked(false);
                    int rabbitIndex = firstPetGroup.indexOfChild(rabbit);
                    ObroroApi.getProfile().petIndices[rabbitIndex] = false;

                    bird.setChecked(false);
                    int birdIndex = firstPetGroup.getChildCount()+secondPetGroup.indexOfChild(bird);
                    ObroroApi.getProfile().petIndices[birdIndex] = false;

                    cattle.setChecked(false);
                    int cattleIndex = firstPetGroup.getChildCount()+secondPetGroup.indexOfChild(cattle);
                    ObroroApi.getProfile().petIndices[cattleIndex] = false;

                    reptile.setChecked(false);
                    int reptileIndex = firstPetGroup.getChildCount()+secondPetGroup.indexOfChild(reptile);
                    ObroroApi.getProfile().petIndices[reptileIndex] = false;
                }
                else{
                    // Clicking any other second-group box clears "none".
                    none.setChecked(false);
                    int noneIndex = firstPetGroup.getChildCount()+secondPetGroup.indexOfChild(none);
                    ObroroApi.getProfile().petIndices[noneIndex] = false;
                }

                updatePetsButton();
            }
        };

        for (int i = 0; i < secondPetGroup.getChildCount(); i++) {
            CheckBox cb = (CheckBox) secondPetGroup.getChildAt(i);
            // Labels for the second group continue where the first group's labels ended.
            cb.setText(answerOptions.get(i + firstPetGroup.getChildCount()));
            cb.setOnClickListener(secondGroupListener);

            // Second-group slots are read with the same offset used by secondGroupListener.
            if (ObroroApi.getProfile().petIndices[i + firstPetGroup.getChildCount()] == true) {
                cb.setChecked(true);
                nextButton.setEnabled(true);
            } else {
                cb.setChecked(false);
            }
        }

        return view;
    }


    /**
     * Done is enabled if at least one box in either group is checked, "none" included, and
     * disabled when all are clear.
     */
    public void updatePetsButton(){
        doneButton.setEnabled(false);
        for (int i = 0; i < firstPetGroup.getChildCount(); i++) {
            CheckBox cb = (CheckBox) firstPetGroup.getChildAt(i);
            if(cb.isChecked()){
                doneButton.setEnabled(true);
            }
        }
        for (int i = 0; i < secondPetGroup.getChildCount(); i++) {
            CheckBox cb = (CheckBox) secondPetGroup.getChildAt(i);
            if(cb.isChecked()){
                doneButton.setEnabled(true);
            }
        }

    }
}
