/*
 * Collects a support request through a category spinner, an optional order/other choice, contact
 * fields and a date, then submits it as a ticket. onItemSelected and the radio click handler
 * decide which sections are visible. validateForm and the send handler read that visibility to
 * decide which fields are required and which request fields are filled or left null. The send
 * click runs validateForm, builds the request, and shows a thank-you or failure dialog from the
 * callback, resetting the form on a 201. The chosen date lives in the shared Calendar c, which
 * dateListener writes and the send handler reads.
 */
package app.survey;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.adscendmedia.sdk.rest.response.ADProfileResponse;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import obroro.api.ObroroApi;
import requests.MissingCreditsRequest;
import app.ads.ResponseCallback;
import res.ArrayIds;
import res.LayoutIds;
import res.ResStyle;
import res.StringIds;
import res.ViewIds;
import utils.AppUtils;

public class ContactSupportFragment extends Fragment implements AdapterView.OnItemSelectedListener
{
    /**
     * Log tag built from the runtime class name, so a subclass gets its own tag.
     */
    public final String tag = AppUtils.makeTag(getClass().getSimpleName());

    /**
     * Holds the date picked in the dialog. It starts at the current time and resetForm does not
     * clear it, so the picker reopens on the last chosen day and send formats whatever it holds.
     */
    public Calendar c = Calendar.getInstance();

    public TextView dateLabel;
    public EditText nameField;
    public EditText emailField;
    public EditText messageField;
    public EditText orderField;

    public RadioButton supportOption;
    public RadioButton otherOption;
    public ViewGroup sectionGroup;
    public TextView hintText;
    public Button sendButton;

    public Spinner categorySpinner;
    public TextInputLayout detailsLayout;
    public TextInputLayout orderLayout;
    public TextInputLayout messageLayout;

    public Button dateButton;

    /**
     * Optional colour theme. When it is null the send button keeps its layout colours and the
     * touch listener changes nothing. It must be set through setCustomization before onCreateView
     * runs for the initial colour to apply.
     */
    public ADProfileResponse.Customization customization;

    /**
     * Creates the fragment with no arguments; any customization is supplied separately through
     * setCustomization.
     */
    public static ContactSupportFragment newInstance()
    {
        ContactSupportFragment fragment = new ContactSupportFragment();
        return fragment;
    }

    /**
     * Finds every view, fills the spinner from the categories array and wires the send, date and
     * radio handlers. dateButton is looked up after the send handler is created, which works
     * because that handler only reads it when clicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View root = inflater.inflate(LayoutIds.fragment_contact_support, container, false);

        nameField = root.findViewById(ViewIds.support_name);
        emailField = root.findViewById(ViewIds.support_email);
        messageField = root.findViewById(ViewIds.support_message);
        detailsLayout = root.findViewById(ViewIds.support_message_layout);

        sectionGroup = root.findViewById(ViewIds.support_section_group);

        supportOption = root.findViewById(ViewIds.support_order_option);
        otherOption = root.findViewById(ViewIds.support_other_option);

        hintText = root.findViewById(ViewIds.support_hint);

        orderLayout = root.findViewById(ViewIds.support_order_layout);
        orderField = root.findViewById(ViewIds.support_order);

        messageLayout = root.findViewById(ViewIds.support_message_layout);

        dateLabel =  root.findViewById(ViewIds.support_date_label);

        categorySpinner = root.findViewById(ViewIds.support_category);
        // The listener receives the spinner's initial selection as well as user changes, so the
        // form starts with the optional sections set by onItemSelected.
        categorySpinner.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                ArrayIds.support_categories, android.R.layout.simple_spinner_dropdown_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);


        sendButton = root.findViewById(ViewIds.support_send);

        // Colour strings go through Color.parseColor, which throws IllegalArgumentException if a
        // customization value is not a recognised colour string.
        if (customization != null)
        {
            sendButton.setBackgroundColor(Color.parseColor(customization.general_button_support_email_send_static));
        }

        // Tints the button while it is pressed and clears the tint on release or cancel. Returning
        // false leaves the event unconsumed, so the click listener still fires.
        sendButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (customization != null)
                {
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            // SRC_ATOP paints the press colour only over the background's own
                            // pixels, keeping its shape.
                            v.getBackground().setColorFilter(Color.parseColor(customization.general_button_support_email_send_on_press), PorterDuff.Mode.SRC_ATOP);
                            v.invalidate();
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            v.getBackground().clearColorFilter();
                            v.invalidate();
                            break;

                        case MotionEvent.ACTION_MOVE:  // Pointer moves
                            v.getBackground().setColorFilter(Color.parseColor(customization.general_button_support_email_send_on_press), PorterDuff.Mode.SRC_ATOP);
                            v.invalidate();
                            break;

                        case 0x0000000b:  // Button press
                            v.getBackground().setColorFilter(Color.parseColor(customization.general_button_support_email_send_on_press), PorterDuff.Mode.SRC_ATOP);
                            v.invalidate();
                            break;
                    }
                }

                return false;
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // validateForm shows the first error itself and focuses that field, so send just
                // stops here.
                if (!validateForm())
                {
                    return;
                }

                MissingCreditsRequest requestData = new MissingCreditsRequest();
                requestData.name = nameField.getText().toString();
                // The subject is the spinner position as text, not the category label; for
                // example, the third category is sent as "2".
                requestData.subject = categorySpinner.getSelectedItemPosition() + "";
                requestData.email = emailField.getText().toString();
                requestData.message = messageField.getText().toString();

                // Order number and date are sent only when the order option has made those views
                // visible; otherwise the request fields are null.
                if (orderLayout.getVisibility() == View.VISIBLE)
                {
                    requestData.orderNumber = orderField.getText().toString();
                } else
                {
                    requestData.orderNumber = null;
                }

                if (dateButton.getVisibility() == View.VISIBLE)
                {
                    // The server date uses yyyy-MM-dd with Locale.US so digits stay ASCII on any
                    // device locale; the same day shows as MM/dd/yy on the button.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String dateStr = sdf1.format(c.getTime());

                    requestData.completedAt = dateStr;
                    Log.d(tag, "completed at: " + dateStr);
                } else
                {
                    requestData.completedAt = null;
                }

                Log.d(tag, "SENT: " + requestData.toString());

                ObroroApi.getInstance().submitTicket(requestData, ObroroApi.secret, ObroroApi.token, ObroroApi.userId,
                        new ResponseCallback()
                        {
                            @Override
                            public void onFailure(int status, Object body)
                            {
                                // The callback can arrive after the fragment has left its
                                // activity; the dialog needs an activity, so it is skipped then.
                                if (getActivity() != null)
                                {
                                    showFailureDialog();
                                }
                                Log.d(tag, "Message sending failed: onFailure()");
                            }

                            @Override
                            public void onSuccess(int status, Object body)
                            {
                                // Message Sent!
                                if(status == 201 && getActivity() != null && getView() != null)
                                {
                                    // Only a 201 status counts as sent; any other success status
                                    // leaves the form untouched and shows nothing. getView() is
                                    // required too, because resetForm looks up the radio group
                                    // through it.
                                    showThankYouDialog();
                                    resetForm();
                                }
                            }
                        });
            }
        });

        dateButton = root.findViewById(ViewIds.support_date);
        dateButton.setTransformationMethod(null); // render string literal as-is
        dateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The picker opens on the date currently held in c, and dateListener writes the
                // user's choice back into c.
                new DatePickerDialog(getActivity(), ResStyle.date_picker_dialog,
                        dateListener,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH))
                        .show();
            }
        });

        View.OnClickListener radioButtonClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both radio options share this handler, and it acts only when the clicked button
                // ends up checked.
                boolean checked = ((RadioButton) v).isChecked();

                int vId = v.getId();

                // The order option shows the details, order number and date sections plus send.
                // The other option shows only the hint and hides send, so no request can be sent
                // from that branch.
                if (vId == ViewIds.support_order_option && checked)
                {
                    hintText.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                    detailsLayout.setVisibility(View.VISIBLE);
                    orderLayout.setVisibility(View.VISIBLE);
                    dateButton.setVisibility(View.VISIBLE);
                    dateLabel.setVisibility(View.VISIBLE);

                    // Focus goes to the date button first, since validateForm checks the date
                    // before the order number.
                    dateButton.requestFocus();

                    if (customization != null)
                    {
                        sendButton.setBackgroundColor(Color.parseColor(customization.general_button_support_email_send_static));
                    }

                } else if (vId == ViewIds.support_other_option && checked)
                {
                    hintText.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.GONE);
                    orderLayout.setVisibility(View.GONE);
                    dateButton.setVisibility(View.GONE);
                    dateLabel.setVisibility(View.GONE);
                }
            }
        };

        supportOption.setOnClickListener(radioButtonClickListener);
        otherOption.setOnClickListener(radioButtonClickListener);

        return root;
    }

    /**
     * Empties the text fields, restores the date placeholder and its colour, unchecks both options
     * and moves the spinner back to position 0, so onItemSelected hides the optional sections
     * again. It must run while the view exists, since it reads getView().
     */
    public void resetForm()
    {
        nameField.setText("");
        emailField.setText("");
        messageField.setText("");
        orderField.setText("");

        // Restoring the placeholder text is what makes validateForm treat the date as unset again.
        // Black replaces the red used by the date error.
        dateButton.setText(getResources().getString(StringIds.select_date)); // select a date
        dateButton.setTextColor(getResources().getColor(android.R.color.black));

        RadioGroup radioOptionGroup = getView().findViewById(ViewIds.support_option_group);
        radioOptionGroup.clearCheck();

        categorySpinner.setSelection(0);
    }

    /**
     * Makes the field focusable by touch, focuses it and asks for the soft keyboard with
     * SHOW_IMPLICIT, which the system may decline. It needs an attached activity to reach the
     * input service.
     */
    public final void focusEditText(EditText editTextView)
    {
        editTextView.setFocusableInTouchMode(true);
        editTextView.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds a title and message alert whose OK button only dismisses it, and shows it unless the
     * activity is finishing; callers check getActivity() first.
     */
    public final void showThankYouDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(StringIds.thank_you_message).setTitle(StringIds.thank_you_title);

        builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id) {}
        });

        Dialog dialog = builder.create();

        if (!getActivity().isFinishing())
        {
            dialog.show();
        }
    }

    /**
     * Stores the theme used for the send button colours. Call it before the view is created to get
     * the initial colour; later calls only affect handlers that run afterwards.
     */
    public void setCustomization(ADProfileResponse.Customization c)
    {
        customization = c;
    }

    /**
     * Same dialog shape as the thank-you dialog, using the send-failed texts.
     */
    public final void showFailureDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(StringIds.send_failed_message).setTitle(StringIds.send_failed_title);

        builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id) {}
        });

        Dialog dialog = builder.create();

        if (!getActivity().isFinishing())
        {
            dialog.show();
        }
    }

    public void focusNameField()
    {
        focusEditText(nameField);
    }

    /**
     * Checks fields in screen order and stops at the first failure, marking that field's layout
     * with an error and focusing it; each passing check clears its own error. Date and order
     * number are required only while their views are visible, so the checks follow the current
     * section.
     */
    public final boolean validateForm()
    {
        TextInputLayout nameLayout = (TextInputLayout) getView().findViewById(ViewIds.support_name_layout);
        String name = nameField.getText().toString();
        if (TextUtils.isEmpty(name))
        {
            nameLayout.setErrorEnabled(true);
            nameLayout.setError(getResources().getString(StringIds.name_required));
            focusEditText(nameField);
            return false;
        } else
        {
            nameLayout.setErrorEnabled(false);
        }

        TextInputLayout emailLayout = (TextInputLayout) getView().findViewById(ViewIds.support_email_layout);
        String email = emailField.getText().toString();
        if (TextUtils.isEmpty(email))
        {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(getResources().getString(StringIds.email_required));
            focusEditText(emailField);
            return false;
        } else
        {
            emailLayout.setErrorEnabled(false);
        }

        // Patterns.EMAIL_ADDRESS must match the whole string, so an address typed with a trailing
        // space fails here.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
        {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(getResources().getString(StringIds.email_invalid));
            focusEditText(emailField);
            return false;
        } else
        {
            emailLayout.setErrorEnabled(false);
        }

        if (dateButton.getVisibility() == View.VISIBLE)
        {
            String datePickerValue = dateButton.getText().toString();

            // When no date has been chosen, the button shows either the resource placeholder or
            // the red prompt set below, so both count as unset. A picked date replaces the text
            // and passes.
            if (datePickerValue.equals(getResources().getString(StringIds.select_date)) || datePickerValue.equals("Please tap here to select date"))
            {
                dateButton.setText("Please tap here to select date");
                dateButton.setTextColor(Color.parseColor("#FF0000"));
                dateButton.requestFocus();
                return false;
            }
        }

        String order = orderField.getText().toString();
        // The visibility test makes an empty order number acceptable while the order section is
        // hidden.
        if (TextUtils.isEmpty(order) && orderLayout.getVisibility() == View.VISIBLE)
        {
            orderLayout.setErrorEnabled(true);
            orderLayout.setError(getResources().getString(StringIds.order_required));
            focusEditText(orderField);
            return false;
        } else
        {
            orderLayout.setErrorEnabled(false);

        }

        String message = messageField.getText().toString();
        if (TextUtils.isEmpty(message))
        {
            messageLayout.setErrorEnabled(true);
            messageLayout.setError(getResources().getString(StringIds.message_required));
            focusEditText(messageField);
            return false;
        } else
        {
            messageLayout.setErrorEnabled(false);
        }

        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Every category change starts from a clean state: options unchecked, all optional
        // sections hidden and stale message and order errors cleared.
        RadioGroup radioOptionGroup = getView().findViewById(ViewIds.support_option_group);
        radioOptionGroup.clearCheck();

        orderLayout.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        sectionGroup.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.GONE);
        dateButton.setVisibility(View.GONE);
        dateLabel.setVisibility(View.GONE);

        messageLayout.setErrorEnabled(false);
        orderLayout.setErrorEnabled(false);

        // Position 1 offers the order/other choice, and positions 2 and 3 go straight to the
        // message and send button. Position 0 and any other position leave everything hidden, so
        // nothing can be sent.
        if (position == 1)
        {
            detailsLayout.setVisibility(View.GONE);
            sectionGroup.setVisibility(View.VISIBLE);
        } else if (position == 2 || position == 3)
        {
            detailsLayout.setVisibility(View.VISIBLE);
            sectionGroup.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
            if (customization != null)
            {
                sendButton.setBackgroundColor(Color.parseColor(customization.general_button_support_email_send_static));
            }
            // The message is the only field shown besides name and email here, so it gets focus
            // and the keyboard.
            focusEditText(messageField);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * Receives the picked date, stores it in c and shows it on the button as MM/dd/yy in black,
     * replacing the red prompt. monthOfYear is zero-based like Calendar.MONTH, so 2 is shown as
     * 03. Focus then moves to the order number, the next required field.
     */
    public DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yy", Locale.US);

            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            dateButton.setText(sdf2.format(c.getTime()));
            dateButton.setTextColor(getResources().getColor(android.R.color.black));

            focusEditText(orderField);
        }
    };
}
