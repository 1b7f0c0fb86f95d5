/*
 * Shows the user's transaction history from ObroroApi, plus a form for reporting missing credits
 * on an open offer. onCreateView binds the views and starts loadTransactionHistory, whose callback
 * fills the list through TransactionAdapter or shows an empty message. Rows with a clickId get a
 * report button. After 24 hours that button reveals the form, and bindTransactionDetail resets the
 * form and stores selectedTransaction. The submit button runs validateForm and then
 * submitMissingCredits, which builds a MissingCreditsRequest from the form and
 * selectedTransaction. FieldWatcher instances re-check fields as the user types, and
 * showErrorAlert reports results in dialogs.
 */
package app.survey;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.adscendmedia.sdk.rest.model.Transaction;
import com.adscendmedia.sdk.ui.OpenOfferView;
import com.adscendmedia.sdk.ui.TransactionView;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import obroro.api.ObroroApi;
import app.ads.ResponseCallback;
import requests.MissingCreditsRequest;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;
import utils.AppUtils;

/**
 * A fragment to represent the user transaction history. It also provides the missing credits report view.
 */
public class TransactionHistoryFragment extends Fragment implements OnClickListener {
    /**
     * Focuses the text field and shows the software keyboard for it.
     * @param field The text field {@link EditText}
     */
    public final void focusAndShowKeyboard(EditText field) {
        /**
         * This is to put the focus back into the text field.
         */
        field.setFocusableInTouchMode(true);
        // Touch-mode focusability is set first so that requestFocus can take focus on touch
        // screens. showSoftInput then requests the keyboard with the implicit flag.
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
    /**
     * Class initializer method.
     * @return TransactionHistoryFragment The instance
     */
    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }
    public final String logTag = AppUtils.makeTag(this.getClass().getSimpleName());
    public ListView historyList;
    public TextView emptyText;
    public RelativeLayout emptyLayout;
    /**
     * onCreateView binds historyLayout to the view with id reportLayout and emptyLayout to the one
     * with id historyLayout, so showing historyLayout shows the report form.
     */
    public RelativeLayout historyLayout;
    public ProgressBar progressBar;
    /**
     * Set by bindTransactionDetail. It must be non-null before submitMissingCredits runs, since
     * its offer fields fill the request.
     */
    public Transaction selectedTransaction;
    /**
     * Kept as fields so that bindTransactionDetail can detach the previous watchers before it
     * resets the fields.
     */
    private FieldWatcher nameWatcher, emailWatcher, messageWatcher;

    /**
     * Loads the transaction history list or shows a message when empty.
     */
    public void loadTransactionHistory() {
        // The bar is hidden again in both callbacks while the fragment is attached.
        progressBar.setVisibility(View.VISIBLE);
        ObroroApi.getInstance().fetchHistory(ObroroApi.secret, ObroroApi.token, ObroroApi.userId, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, Object response) {
                Log.d(logTag, "loadTransactionHistory onFailure()");
                // The response can arrive after the fragment has been detached. A null
                // getContext() then skips all view updates.
                if (getContext() != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onSuccess(int statusCode, Object response) {
                if (getContext() != null) {
                    List<Transaction> transactionList = (List<Transaction>) response;
                    // A null or empty list counts as no history: the list view is hidden and
                    // emptyText is shown, and no adapter is set.
                    if (transactionList != null && transactionList.size() > 0) {
                        // Resource id 0 is passed because TransactionAdapter.getView inflates its
                        // own row layouts for each view type.
                        historyList.setAdapter(new TransactionAdapter(getContext(), 0, transactionList));
                    } else {
                        /**
                         * We have no transactions and no open offers.
                         */
                        historyList.setVisibility(View.GONE);
                        emptyText.setVisibility(View.VISIBLE);
                    }

                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    /**
     * Shows the empty layout and hides the history layout.
     */
    public void showEmptyState() {
        // Same view states as showHistory(false): the report form is hidden.
        emptyLayout.setVisibility(View.VISIBLE);
        historyLayout.setVisibility(View.GONE);
    }
    /**
     * @param view If view requests focus, trigger an update to the software keyboard.
     */
    public final void focusView(View view) {
        // The soft input mode changes only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * Clears out error messages.
     */
    public final void clearMessageError() {
        TextInputLayout layout = getView().findViewById(ViewIds.messageInputLayout);
        EditText field = getView().findViewById(ViewIds.messageField);
        // The error is cleared only if the whole form now passes. If an earlier field fails,
        // validateForm shows that error and moves focus there instead.
        if (validateForm()) {
            layout.setErrorEnabled(false);
            focusView(field);
        }
    }
    /**
     * Clears out error messages. {@link #clearMessageError()}
     */
    public final void clearEmailError() {
        TextInputLayout layout = getView().findViewById(ViewIds.emailInputLayout);
        EditText field = getView().findViewById(ViewIds.emailField);
        if (validateForm()) {
            layout.setErrorEnabled(false);
            focusView(field);
        }
    }
    /**
     * Clears out error messages. {@link #clearMessageError()}
     */
    public final void clearNameError() {
        TextInputLayout layout = getView().findViewById(ViewIds.nameInputLayout);
        EditText field = getView().findViewById(ViewIds.nameField);
        // Unlike the email and message variants, this clears the name error without running
        // validateForm.
        layout.setErrorEnabled(false);
        focusView(field);
    }
    /**
     * Sends a missing credits report for the selected transaction.
     */
    public final void submitMissingCredits() {
        // selectedTransaction must already be set by bindTransactionDetail, since its offer name,
        // offer id, click id and timestamp fill the request.
        this.progressBar.setVisibility(View.VISIBLE);
        EditText nameField = getView().findViewById(ViewIds.nameField),
                 emailField = getView().findViewById(ViewIds.emailField),
                 messageField = getView().findViewById(ViewIds.messageField);
        TextView offerName = getView().findViewById(ViewIds.offerNameText);
        // An empty message is sent as the two-character text '' instead of an empty string.
        String message = messageField.getText().toString().isEmpty() ? "''" : messageField.getText().toString();
        MissingCreditsRequest request = new MissingCreditsRequest();
        request.name = nameField.getText().toString();
        request.email = emailField.getText().toString();
        // Fixed subject naming the report kind, independent of the form.
        request.subject = "missingcredits";
        request.message = message;
        request.offerName = this.selectedTransaction.offerName;
        request.offerId = this.selectedTransaction.offerId;
        request.clickId = this.selectedTransaction.clickId;
        request.timestamp = this.selectedTransaction.timestamp;
        Log.d(logTag, "SENT: "+request.toString());
        // Uses the same secret, token and userId as fetchHistory.
        ObroroApi.getInstance().submitTicket(request, ObroroApi.secret, ObroroApi.token, ObroroApi.userId, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, Object data) {
                // Failure hides the bar and shows the sendFailed dialog, but only while the
                // fragment is attached.
                if (getContext() == null) return;
                progressBar.setVisibility(View.INVISIBLE);
                showErrorAlert(getString(StringIds.sendFailed));
                Log.d(logTag, "Message sending failed: onFailure()");
            }
            @Override
            public void onSuccess(int statusCode, Object data) {
                // Only status 201 counts as sent. Any other success code leaves the bar visible
                // and shows no dialog.
                if (statusCode == 201 && getContext() != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                    showErrorAlert(getString(StringIds.sendSucceeded));
                }
            }
        });
    }
    /**
     * Toggles between the history layout and the empty layout.
     * @param show True to show the history layout, false to show the empty layout.
     */
    public final void showHistory(boolean show) {
        // true shows the report form (historyLayout) and hides emptyLayout; false does the
        // reverse.
        if (show) {
            historyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Presents an error or a confirmation message to the user.
     * @param errorType The text of the string resource that selects the dialog to show.
     */
    public final void showErrorAlert(String errorType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog is chosen by comparing errorType with the text of three string resources, so
        // callers pass getString of sendFailed, sendSucceeded or reportTooEarly. Any other text
        // builds a dialog with no message, title or button.
        if (errorType.contentEquals(getString(StringIds.sendFailed))) {
            builder.setMessage(StringIds.sendFailedMessage).
                    setTitle(StringIds.sendFailed);
            builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
        } else if (errorType.contentEquals(getString(StringIds.sendSucceeded))) {
            builder.setMessage(StringIds.sendSucceededMessage).
                    setTitle(StringIds.sendSucceededTitle);
            // Confirming a successful send hides the report form and shows emptyLayout again.
            builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    showHistory(false);
                }
            });
        } else if (errorType.contentEquals(getString(StringIds.reportTooEarly))) {
            builder.setMessage(StringIds.reportTooEarlyMessage);
            builder.setPositiveButton(StringIds.reportTooEarlyButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
        }
        Dialog dialog = builder.create();
        // Skips show() on a finishing activity, where adding a dialog window would fail.
        if(!getActivity().isFinishing())
        {
            dialog.show();
        }

    }



    /**
     * Checks the name, then whether the email is present, then the email format, then the message
     * length, and stops at the first failure. The failing field's layout gets the error text, the
     * field gets focus and the keyboard, and false is returned. For example, a 201-character
     * message with a valid name and email fails only the last check. An exception raised while
     * checking is logged and the method still returns true.
     */
    public final boolean validateForm() {
        TextInputLayout nameLayout = getView().findViewById(ViewIds.nameInputLayout);
        EditText nameField = getView().findViewById(ViewIds.nameField),
                 emailField = getView().findViewById(ViewIds.emailField),
                 messageField = getView().findViewById(ViewIds.messageField);
        /**
         * Final sanity checks for error messages.
         */
        try {
            // Name
            if (TextUtils.isEmpty(nameField.getText().toString())) {
                nameLayout.setErrorEnabled(true);
                nameLayout.setError(getResources().getString(StringIds.nameRequired));
                focusAndShowKeyboard(nameField);
                return false;
            } else {
                nameLayout.setErrorEnabled(false);
            }
            // Email
            TextInputLayout emailLayout = getView().findViewById(ViewIds.emailInputLayout);
            if (TextUtils.isEmpty(emailField.getText().toString())) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(getResources().getString(StringIds.emailRequired));
                focusAndShowKeyboard(emailField);
                return false;
            } else {
                emailLayout.setErrorEnabled(false);
            }
            // matches() requires the whole text to fit Patterns.EMAIL_ADDRESS, so extra text
            // around a valid address fails.
            if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches()){
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(getResources().getString(StringIds.emailInvalid));
                focusAndShowKeyboard(emailField);
                return false;
            } else {
                emailLayout.setErrorEnabled(false);
            }
            // Message
            TextInputLayout messageLayout = getView().findViewById(ViewIds.messageInputLayout);
            // The message is optional and may have up to 200 characters; 201 is rejected.
            if (messageField.getText().toString().length() > 200) {
                messageLayout.setErrorEnabled(true);
                messageLayout.setError(getResources().getString(StringIds.messageTooLong));
                focusAndShowKeyboard(messageField);
                return false;
            } else {
                messageLayout.setErrorEnabled(false);
            }
        } catch (Exception ex) {
            Log.d(logTag, ""+ex);
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {
        // The fragment is the click listener only for the submit button, set in onCreateView, so
        // other ids are ignored.
        if (view.getId() == ViewIds.submitButton) {
            if (validateForm()) {
                submitMissingCredits();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragmentTransactionHistory, container , false);
        this.historyList = root.findViewById(ViewIds.historyList);
        this.progressBar = root.findViewById(ViewIds.progressBar);
        this.emptyText = root.findViewById(ViewIds.emptyText);
        this.historyLayout = root.findViewById(ViewIds.reportLayout);
        // These cross-named ids decide which layout showHistory and the row report buttons reveal.
        this.emptyLayout = root.findViewById(ViewIds.historyLayout);
        Button reportButton = root.findViewById(ViewIds.submitButton);
        reportButton.setOnClickListener(this);
        Log.d(logTag, "onCreateView");
        // History is fetched every time the view is created, so recreating the view fetches it
        // again.
        this.loadTransactionHistory();
        return root;
    }

    /**
     * Fills the report view with the given transaction and resets its fields.
     * @param transaction The {@link Transaction} instance.
     */
    public final void bindTransactionDetail(Transaction transaction) {
        // Called by a row's report button after the form is shown. It clears the form for the new
        // transaction, re-attaches watchers, and records the transaction for submitMissingCredits.
        TextView description = getView().findViewById(ViewIds.descriptionText),
                 amount = getView().findViewById(ViewIds.amountText),
                 date = getView().findViewById(ViewIds.dateText);
        TextView offerName = getView().findViewById(ViewIds.offerNameText);
        EditText messageField = getView().findViewById(ViewIds.messageField),
                 emailField = getView().findViewById(ViewIds.emailField),
                 nameField = getView().findViewById(ViewIds.nameField);
        description.setText(transaction.getDescription());
        offerName.setText(transaction.getOfferName());
        // Watchers are removed before the fields are emptied. Otherwise setText("") would fire
        // afterTextChanged, run validation and show "required" errors on a blank form.
        messageField.removeTextChangedListener(messageWatcher);
        emailField.removeTextChangedListener(emailWatcher);
        nameField.removeTextChangedListener(nameWatcher);
        messageField.setText("");
        emailField.setText("");
        nameField.setText("");
        emailField.clearFocus();
        messageField.clearFocus();
        nameField.clearFocus();
        // New watchers are attached only after the reset, so only the user's later edits trigger
        // re-validation.
        nameWatcher = new FieldWatcher(nameField);
        emailWatcher = new FieldWatcher(emailField);
        messageWatcher = new FieldWatcher(messageField);
        nameField.addTextChangedListener(nameWatcher);
        emailField.addTextChangedListener(emailWatcher);
        messageField.addTextChangedListener(messageWatcher);
        // Clearing any previous errors.
        clearFieldErrors();
        // Uses the US number format with ',' grouping, so a currencyAdjustment of "1234.5" shows
        // as "+1,234.5". This default instance keeps at most three fraction digits, so "0.12345"
        // shows as "+0.123".
        DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = numberFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        numberFormat.setDecimalFormatSymbols(symbols);
        amount.setText(
                "+"+numberFormat.format((double) Double.parseDouble(transaction.currencyAdjustment))
        );
        // The raw timestamp is passed to AppUtils.formatDate with its input pattern and its
        // display pattern.
        date.setText(AppUtils.formatDate(transaction.timestamp, "yyyy-MM-dd'T'HH:mm:ssZ", "MM/dd/yyyy hh:mm:ss"));
        // Recorded last, after all fields are filled, as the transaction a submit will report.
        this.selectedTransaction = transaction;
    }
    /**
     * Clears errors on fields through the {@link TextInputLayout}
     */
    public final void clearFieldErrors() {
        // Only the email and name errors are cleared here; any message-length error stays.
        TextInputLayout emailLayout = getView().findViewById(ViewIds.emailInputLayout),
                        nameLayout = getView().findViewById(ViewIds.nameInputLayout);
        emailLayout.setErrorEnabled(false);
        nameLayout.setErrorEnabled(false);
    }

    /**
     * Returns the visibility flag.
     * @return Int Visible or not.
     */
    public int getHistoryVisibility() {
        // Returns the visibility of the view held in historyLayout, which is the report form.
        return historyLayout.getVisibility();
    }
    /**
     * @return boolean If we have reached 24 hours from transaction.
     */
    public final boolean hasElapsedHours(int hours) {
        // The threshold is 24 and inclusive. A row with 23 hours triggers the reportTooEarly alert
        // from its report button, while 24 opens the form.
        return (hours >= 24);
    }

    /**
     * Each instance watches one form field and, after every edit, calls the clear method matching
     * that field's id. A field with any other id is ignored.
     */
    public class FieldWatcher implements TextWatcher {

        public View watchedView;

        public FieldWatcher(View field) {
            watchedView = field;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Log.d("", "");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Log.d("", "");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (watchedView.getId() == ViewIds.nameField) {
                clearNameError();
            } else if (watchedView.getId() == ViewIds.messageField) {
                clearMessageError();
            } else if (watchedView.getId() == ViewIds.emailField) {
                clearEmailError();
            }
        }
    }

    /**
     * Backs the history list with two row kinds, chosen per transaction by its clickId.
     */
    public class TransactionAdapter extends ArrayAdapter<Transaction> {

        public List<Transaction> transactions;

        public TransactionAdapter(Context context, int resourceId, List<Transaction> list) {
            super(context, resourceId, list);
            this.transactions = list;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types make ListView recycle completed rows and open-offer rows separately,
            // so the view handed to getView matches getItemViewType for that position.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // A null or empty clickId gives type 0, a completed TransactionView row. Any other
            // clickId gives type 1, an OpenOfferView with a report button.
            return (this.transactions.get(position).clickId == null ||
                    this.transactions.get(position).clickId.isEmpty()) ?
                        0 : 1;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            View v = view;
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0  :
                    TransactionView transactionView = null;
                    try {
                        // A recycled row is cast and reused, and only a null view leads to
                        // inflating a new one. If the cast fails, the exception is logged and the
                        // incoming view is returned as it was.
                        transactionView = (TransactionView) v;
                        if (v != null && v.getTag().equals("open_offer")) {
                            v = null;
                        }
                        final Transaction item = getItem(position);
                        if (transactionView == null) {
                            transactionView = (TransactionView) LayoutInflater.from(getContext()).inflate(
                                    LayoutIds.itemTransaction, parent, false
                            );
                        }
                        transactionView.setModel(item);
                        // The tags "completed_offer" and "open_offer" mark which kind of row a
                        // view currently holds.
                        transactionView.setTag("completed_offer");
                        v = transactionView;
                    } catch (ClassCastException ex) {
                        Log.d("HistoryFragment", "Class cast exception"+ex);
                    }

                    break;
                case 1  :
                    OpenOfferView offerView = null;
                    try {
                        offerView = (OpenOfferView) v;
                        if (v != null && v.getTag().equals("completed_offer")) {
                            v = null;
                        }
                        final Transaction item = getItem(position);
                        if (offerView == null) {
                            offerView = (OpenOfferView) LayoutInflater.from(getContext()).inflate(
                                    LayoutIds.itemOpenOffer, parent, false
                            );
                        }
                        offerView.setModel(item);

                        // The listener is replaced each time the row is bound, and it reads the
                        // item at click time. A recycled row therefore reports its current
                        // transaction.
                        offerView.reportButton.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final Transaction transaction = getItem(position);
                                // A row under 24 hours gets the reportTooEarly alert. Otherwise
                                // the report form replaces emptyLayout and is filled from this
                                // transaction.
                                if (hasElapsedHours(transaction.hours)) {
                                    historyLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    bindTransactionDetail(transaction);
                                } else {
                                    showErrorAlert(getString(StringIds.reportTooEarly));
                                }
                            }
                        });
                        offerView.setTag("open_offer");

                        v = offerView;
                    } catch (ClassCastException ignored) {
                        Log.d("HistoryFragment", "Class cast exception"+ignored);
                    }

                    break;
            }

            return v;
        }
    }
}
