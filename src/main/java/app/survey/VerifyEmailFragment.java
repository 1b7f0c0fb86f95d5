/*
 * Shows the user's partly masked email address and lets them request another verification email.
 * The address is read from the profile JSON; if it is missing or empty the prompt keeps its layout
 * text. The fragment is its own click handler for the resend button, which calls the API and
 * reports the outcome in a dialog only while still attached to a context.
 */
package app.survey;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import app.ads.ResponseCallback;
import obroro.api.ObroroApi;
import app.res.R;

public class VerifyEmailFragment extends QuestionFragment implements View.OnClickListener {
    /**
     * When true at view creation, onCreateView calls onNext at once and the question is skipped.
     */
    public boolean pendingNavigation = false;

    public VerifyEmailFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The question index comes from the arguments; otherwise the inherited default stays.
            this.questionIndex = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.LayoutIds.fragment_verify_email, container, false);

        // Interface components
        TextView prompt = (TextView) view.findViewById(R.ViewIds.email_text);
        Button resend = (Button) view.findViewById(R.ViewIds.resend_button);

        // The fragment itself handles the resend click through its onClick.
        resend.setOnClickListener(this);

        JSONObject profileJson = ObroroApi.getProfile().getProfileJSON(getContext());
        String email = null;
        try {
             // A missing "email" key or other error is only logged, leaving email null and the
             // prompt unchanged.
             email = profileJson.get("email").toString();
        }
        catch (Exception e){
            Log.d(tag, "Exception "+ e);
        }
        if (email != null && !email.isEmpty()) {
            email = "" + maskEmail(email);
            prompt.setText(email);
        }

        // This runs after the view is built but before it is returned, so navigation happens
        // during view creation.
        if (this.pendingNavigation) {
            this.listener.onNext(this.questionIndex);
        }

        return view;
    }


    /**
     * Masks the part of the email before '@' from its middle on
     * @param email User's email
     * @return Partially masked email with '*'s
     */
    public final String maskEmail(String email) {
        // The local part keeps its first half, rounded down, and the rest becomes stars; "abcde@x"
        // has a local length of 5, keeps "ab" and returns "ab***@x".
        int symbolIndex = email.indexOf("@");

        if (symbolIndex != -1) {
            String preSymbol = email.substring(0, symbolIndex);
            String postSymbol = email.substring(symbolIndex, email.length());

            int maskingOffset = preSymbol.length() / 2;
            StringBuilder maskBuilder = new StringBuilder(
                    preSymbol.substring(0, preSymbol.length() / 2));
            for (int i = maskingOffset; i < preSymbol.length(); i++) {
                maskBuilder.append("*");
            }
            return maskBuilder.toString() + postSymbol;
        } else {
            // Text without '@' is returned unmasked.
            return email;
        }
    }

    public final void showDialog(String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(msg).setTitle("Resend Email");

        builder.setPositiveButton(R.StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.create();

        // The dialog is shown only while the host activity is not finishing, so a late callback
        // does not show it on a closing screen.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }

    }

    @Override
    public void onClick(View v) {
        // Both callbacks check getContext first, so no dialog is built after the fragment has
        // detached.
        ObroroApi.getInstance().resendVerificationEmail(ObroroApi.secret, ObroroApi.token, ObroroApi.userId, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, Object rawResponse) {
                if (getContext() != null) {
                    showDialog("Verification email sending failed.");
                }
            }

            @Override
            public void onSuccess(int statusCode, Object rawResponse) {
                if (getContext() != null) {
                    showDialog("Verification email sent successfully.");
                }
            }
        });

    }

}
