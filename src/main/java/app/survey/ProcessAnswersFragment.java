/*
 * Submits the collected profile as soon as its view is created and shows the outcome. While the
 * request runs, loading is true and only the progress bar shows. Success hands control to the
 * listener's next step; failure shows a message and an action button. The button's text selects
 * what it does: the go-back label returns to the previous question, and any other label resends.
 */
package app.survey;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import obroro.api.ObroroApi;
import app.ads.ResponseCallback;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public class ProcessAnswersFragment extends QuestionFragment
{
    public ProgressBar progressBar;
    public ImageView imageView;
    public TextView messageText;
    public Button actionButton;


    /**
     * True from sendAnswer until a callback arrives; onStop finishes the activity while it is
     * still true.
     */
    public boolean loading;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            // This index is what the listener receives on go back or on success.
            questionIndex = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View root = inflater.inflate(LayoutIds.fragment_process_answers, container, false);

        progressBar = root.findViewById(ViewIds.process_progress);
        progressBar.setVisibility(View.VISIBLE);

        imageView = root.findViewById(ViewIds.process_image);

        messageText = root.findViewById(ViewIds.process_message);

        actionButton = root.findViewById(ViewIds.process_button);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String rs = getResources().getString(StringIds.go_back);
                String actionText = actionButton.getText().toString();

                // Comparing against the go_back string separates the go-back outcome from try
                // again, which resends.
                if (actionText.equals(rs))
                {
                    if(listener != null)
                    {
                        listener.onPreviousQuestion(questionIndex);
                    }

                } else
                {
                    sendAnswer();
                }
            }
        });

        // The request starts as soon as the view exists; sendAnswer touches the views, so it must
        // run after they are found.
        sendAnswer();

        return root;
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Leaving the screen mid-request finishes the whole activity rather than leaving a pending
        // submission behind.
        if (loading)
        {
            getActivity().finish();
        }

        Log.d(tag,"ProcessAnswersFragment onStop");
    }

    public final void sendAnswer()
    {
        loading = true;

        progressBar.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        messageText.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.INVISIBLE);

        ObroroApi.getInstance().createUserProfile(getContext(), ObroroApi.secret, ObroroApi.sessionId, ObroroApi.userId, new ResponseCallback() {
            @Override
            public void onFailure(int errorCode, Object response) {

                // Results arriving after the fragment is detached are dropped, since
                // getResources() and the views need an attached fragment.
                if (!isAdded()) {
                    return;
                }

                // A 400 whose body mentions invalid_email gets a local message. Other 400s, and
                // 422, 404 and 409, show the server body with every "[ " removed, so "[ Name
                // missing ]" becomes "Name missing ]". All of these set go back; any other code
                // sets try again.
                if (errorCode == 400 && response.toString().contains("invalid_email")) {
                    actionButton.setText(getResources().getString(StringIds.go_back));
                    messageText.setText(getResources().getString(StringIds.invalid_email_message));

                } else if (errorCode == 422) {
                    String message = response.toString().replaceAll("\\[ ", "");
                    actionButton.setText(getResources().getString(StringIds.go_back));
                    messageText.setText(message);

                } else if (errorCode == 400) {
                    String message = response.toString().replaceAll("\\[ ", "");
                    actionButton.setText(getResources().getString(StringIds.go_back));
                    messageText.setText(message);

                } else if (errorCode == 404) {
                    String message = response.toString().replaceAll("\\[ ", "");
                    actionButton.setText(getResources().getString(StringIds.go_back));
                    messageText.setText(message);

                } else if (errorCode == 409) {
                    String message = response.toString().replaceAll("\\[ ", "");
                    actionButton.setText(getResources().getString(StringIds.go_back));
                    messageText.setText(message);

                } else // generic case http errors
                {
                    actionButton.setText(getResources().getString(StringIds.try_again));
                    messageText.setText(getResources().getString(StringIds.generic_error_message));
                }

                loading = false;

                progressBar.setVisibility(View.INVISIBLE);

                actionButton.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int responseCode, Object result) {
                // Success only clears loading and advances; the views stay in their loading state.
                loading = false;

                if(listener != null)
                {
                    listener.onNextQuestion(questionIndex);
                }
            }
        });
    }
}
