/*
 * Shows a country question whose answer is typed into an auto-complete field backed by the country
 * names from resources, and stores the choice on the profile returned by ObroroApi.getProfile() as
 * a position in that list. onCreate must run first with arguments, because it loads the list that
 * onCreateView gives the adapter and uses for lookups. Picking a suggestion and pressing next both
 * turn text into a list position with indexOf. A text watcher enables the next button while the
 * trimmed text equals an entry and disables it otherwise. A stored position of zero or more
 * restores the text whenever the view is created.
 */
package app.survey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import obroro.api.ObroroApi;
import res.ArrayIds;
import res.LayoutIds;
import res.ViewIds;

import java.util.Arrays;
import java.util.List;

public class CountryFragment extends QuestionFragment {

    /**
     * Country names in resource order; a name's position here is the value kept in the profile's
     * countryIndex.
     */
    public List<String> countries;
    /**
     * Kept as a field so the anonymous listeners can switch it on and off through getNextButton.
     */
    public Button nextButton;

    public CountryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionIndex = getArguments().getInt("index");
            // Arrays.asList gives a fixed-size list over the resource array, which is only read
            // afterwards.
            countries = Arrays.asList(getResources().getStringArray(ArrayIds.countries));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.countryQuestion, container, false);

        TextView questionTitle = (TextView) view.findViewById(ViewIds.countryQuestionTitle);
        // The title is formatted with one less than the index passed in the arguments.
        questionTitle.setText(String.format(questionFormat, questionIndex-1));

        Button backButton = (Button) view.findViewById(ViewIds.countryBackButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showPreviousQuestion(questionIndex);
            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (getContext(), android.R.layout.simple_dropdown_item_1line, countries);

        final AutoCompleteTextView countryInput =
                (AutoCompleteTextView) view.findViewById(ViewIds.countryInput);

        countryInput.setAdapter(adapter);

        countryInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,
                                    long id) {
                String countryName = (String) parent.getItemAtPosition(pos);
                // The clicked text is looked up in the full list instead of using pos, because pos
                // counts rows of the filtered dropdown, so the third suggestion after filtering is
                // seldom the third country overall.
                ObroroApi.getProfile().countryIndex = getCountries(CountryFragment.this).indexOf(countryName);
                getNextButton(CountryFragment.this).setEnabled(true);
            }
        });

        nextButton = (Button) view.findViewById(ViewIds.countryNextButton);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputed from the field text on every press, so a name typed out in full
                // without using the dropdown is also saved; indexOf yields -1 when nothing
                // matches.
                ObroroApi.getProfile().countryIndex = getCountries(CountryFragment.this).indexOf(countryInput.getText().toString().trim());

                listener.showNextQuestion(questionIndex);
            }
        });

        countryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matching is exact and case-sensitive because List.indexOf uses equals, but trim
                // drops surrounding spaces, so a name followed by a space still enables the
                // button.
                if(getCountries(CountryFragment.this).indexOf(editable.toString().trim()) > -1) {
                    getNextButton(CountryFragment.this).setEnabled(true);
                }
                else {
                    getNextButton(CountryFragment.this).setEnabled(false);
                }
            }
        });

        // Initializes the input with user's data
        if(ObroroApi.getProfile().countryIndex >= 0) {
            // The watcher is already attached, so this setText also runs afterTextChanged, which
            // enables the button by itself.
            countryInput.setText(countries.get(ObroroApi.getProfile().countryIndex));
            nextButton.setEnabled(true);
        }
        else {
            nextButton.setEnabled(false);
        }

        return view;
    }

    /**
     * Static accessors let the anonymous listeners read this fragment's fields through
     * CountryFragment.this; the raw List type hands back untyped elements.
     */
    public static List getCountries(CountryFragment fragment) {
        return fragment.countries;
    }

    public static Button getNextButton(CountryFragment fragment) {
        return fragment.nextButton;
    }
}
