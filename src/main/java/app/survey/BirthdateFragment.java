/*
 * Collects the user's date of birth for one survey question and writes it to the shared profile
 * from ObroroApi.getProfile() only when it passes a minimum-age check. A date-picker dialog and a
 * stored profile date both go through updateDate, which formats the button label, compares the
 * date with a cutoff 14 years before now, and sets the Next button and the label colour. Next and
 * Back hand the question index to the inherited listener.
 */
package app.survey;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import obroro.api.ObroroApi;
import androidx.core.content.ContextCompat;
import app.res.R;

public class BirthdateFragment extends QuestionFragment {
    /**
     * Holds the date being edited; it starts at the current time, is overwritten by any stored
     * profile date, and supplies the picker's initial year, month and day.
     */
    public Calendar calendar = Calendar.getInstance();
    public Button nextButton;
    public Button dateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The index comes from the fragment arguments; without arguments the inherited default
            // is kept.
            this.questionIndex = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.LayoutIds.fragment_birthdate, container, false);

        // Interface components
        TextView prompt = (TextView) view.findViewById(R.ViewIds.birthdate_prompt);
        nextButton = (Button) view.findViewById(R.ViewIds.birthdate_next);
        Button backButton = (Button) view.findViewById(R.ViewIds.birthdate_back);
        dateButton = (Button) view.findViewById(R.ViewIds.birthdate_date);

        // The prompt shows one less than questionIndex, filled into the inherited questionFormat
        // pattern.
        prompt.setText(String.format(questionFormat, this.questionIndex - 1));

        // Set up listeners
        nextButton.setOnClickListener(new View.OnClickListener() {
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

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the picker opens on the calendar's fields, reopening it shows the last
                // chosen or restored date rather than today.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.ResStyle.date_picker_theme,
                        dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        // A stored birth date goes through updateDate, so the label, age check and button state
        // match what a fresh pick would give.
        if (ObroroApi.getProfile().dob != null) {
            Date userDate = ObroroApi.getProfile().dob;
            calendar.setTime(userDate);
            updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

        } else {
            // With no stored date, Next stays disabled and the label uses the invalid colour until
            // a valid date is picked.
            nextButton.setEnabled(false);
            dateButton.setTextColor(ContextCompat.getColor(getContext(), R.ColorIds.invalid_date));
        }

        return view;
    }

    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            updateDate(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Calendar months are zero-based, so month 0 is shown as "01" by the MM/dd/yy pattern; the
     * label is updated even when the age check then fails.
     */
    public final void updateDate(int year, int month, int day) {
        String dateFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat( dateFormat, Locale.US );

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        dateButton.setText(sdf.format(calendar.getTime()));

        Date dob = calendar.getTime();
        Calendar dobVerify = Calendar.getInstance();
        dobVerify.add(Calendar.YEAR , -14);
        Date today = dobVerify.getTime();

        // Only a date at or before the cutoff (now minus 14 years, including time of day) is
        // stored in the profile; a later date shows a toast, disables Next and leaves any earlier
        // stored date untouched.
        if(dob.compareTo(today) == -1 || dob.compareTo(today) == 0) {
            ObroroApi.getProfile().dob = calendar.getTime();
            nextButton.setEnabled(true);
            dateButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        } else {
            Toast.makeText(getActivity(), "You should be at least 14 years of age.", Toast.LENGTH_SHORT).show();
            nextButton.setEnabled(false);
            dateButton.setTextColor(ContextCompat.getColor(getContext(), R.ColorIds.invalid_date));
        }
    }
}
