/*
 * Shows the survey offers returned by ObroroApi in a grid and refreshes them after a survey is
 * opened. Building the view starts a background task that reads the Google Play advertising ID;
 * when it finishes, the task either hands off to the host MarketResearchActivity or calls
 * loadSurveys, which adds the ID and the optional JSON parameters from the arguments to the
 * request. Results are appended to the list shared with SurveyAdapter. Tapping a survey opens its
 * clickURL with request code 1; on return, completed surveys are fetched, shown as toasts, and the
 * list is cleared and reloaded.
 */
package app.survey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.adscendmedia.sdk.rest.model.Survey;
import com.adscendmedia.sdk.ui.MarketResearchActivity;
import com.adscendmedia.sdk.ui.SurveyView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ads.ResponseCallback;
import obroro.api.ObroroApi;
import app.client.SurveyApi;
import app.client.SurveyListListener;
import com.google.gson.Gson;
import app.res.R;
import utils.AppUtils;
import app.util.CompletedSurveysCallback;

public class SurveyListFragment extends Fragment {
    public final String logTag = AppUtils.makeTag(getClass().getSimpleName());

    public SurveyAdapter adapter;

    public ProgressBar progressBar;
    public TextView emptyView;
    public Button refreshButton;
    public TextView messageView;
    public ImageView logoView;

    public SurveyListListener listener;
    /**
     * Same list instance the adapter was built on, so changes here must be followed by
     * notifyDataSetChanged.
     */
    public ArrayList<Survey> surveys;
    public AdvertisingIdTask advertisingIdTask;
    /**
     * Starts empty so loadSurveys can merge it even when no optional parameters were supplied.
     */
    public Hashtable<String, String> optionalParams = new Hashtable<>();
    public String advertisingId;
    /**
     * True while a fetch is running; survey taps in the adapter are ignored meanwhile.
     */
    public boolean loading;
    public String marketResearchFlag;

    public SurveyListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement SurveyListListener; otherwise attaching throws a
        // RuntimeException.
        if (context instanceof SurveyListListener) {
            listener = (SurveyListListener) context;
        } else {
            throw new RuntimeException(context.toString()
            + " must implement SurveyListInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        // Cancelling makes onPostExecute skip loadSurveys, so no fetch starts after the fragment
        // leaves its activity.
        if (this.advertisingIdTask != null) {
            this.advertisingIdTask.cancel(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Apply optional params
            String jsonParams = getArguments().getString("request_optional_params");
            if (jsonParams != null) {
                Gson parser = new Gson();
                // The parsed map is merged into every survey request by loadSurveys.
                optionalParams = parser.fromJson(jsonParams, Hashtable.class);

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.LayoutIds.fragment_survey_list, container, false);

        // Interface components
        GridView list = (GridView) root.findViewById(R.ViewIds.survey_grid);
        emptyView = (TextView) root.findViewById(R.ViewIds.empty_view);
        progressBar = (ProgressBar) root.findViewById(R.ViewIds.progress_bar);
        refreshButton = (Button) root.findViewById(R.ViewIds.refresh_button);
        messageView = (TextView) root.findViewById(R.ViewIds.message_view);
        logoView = (ImageView) root.findViewById(R.ViewIds.logo_view);

        ViewGroup noSurveysGroup = (ViewGroup) root.findViewById(R.ViewIds.no_surveys_layout);
        // Tapping the no-surveys area opens a fixed web page through an ACTION_VIEW intent.
        noSurveysGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://adscendmedia.com/publishers"));
                startActivity(intent);
            }
        });

        // A new empty list is bound on each view creation; surveys appear only after the
        // advertising ID task triggers a load.
        surveys = new ArrayList<>();
        adapter = new SurveyAdapter(getContext(), 0, surveys);
        list.setAdapter(adapter);

        // Get Google Play Services Advertising ID before proceeding
        advertisingIdTask = new AdvertisingIdTask();
        advertisingIdTask.execute();

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSurveys();
            }
        });

        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 matches the one used when a survey is opened from the adapter.
        if (requestCode == 1){
            CompletedSurveysCallback responseCallback = new CompletedSurveysCallback() {

                @Override
                public void onFailure(Object response) {
                    Log.d("ObroroMediaWrapper", "getCompletedSurveys onFailure()");
                }

                @Override
                public void onSuccess(ArrayList<Map<String, String>> response) {
                    if (response != null) {
                        for(Map<String, String> res:response){
                            for(Iterator<Map.Entry<String, String>> it = res.entrySet().iterator(); it.hasNext();){
                                Map.Entry<String, String> entry = it.next();
                                Toast.makeText(getContext(), entry.getKey()+" has been completed with currency "+entry.getValue(), Toast.LENGTH_SHORT).show();
                                // Each reported entry is removed from its map right after its
                                // toast is shown.
                                it.remove();
                            }
                        }
                    }
                    // loadSurveys appends rather than replaces, so the list is cleared first to
                    // avoid showing every survey twice.
                    surveys.clear();
                    adapter.notifyDataSetChanged();

                    loadSurveys();
                }
            };
            SurveyApi.getCompletedSurveys(getContext(), ObroroApi.secret, ObroroApi.token, ObroroApi.userId, responseCallback);
        }
    }

    public final void loadSurveys() {
        this.loading = true;
        Hashtable<String, String> params = new Hashtable<>();
        // An empty ID adds no "device" entry; because putAll runs after, an optional "device"
        // parameter overrides the advertising ID.
        if (advertisingId.length() > 0) {
            params.put("device", advertisingId);
        }
        params.putAll(optionalParams);

        // While fetching, only the progress bar is visible; the refresh button, message and logo
        // come back only on failure.
        progressBar.setVisibility(View.VISIBLE);
        refreshButton.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        logoView.setVisibility(View.GONE);

        ObroroApi.getInstance().fetchSurveys(getContext(), ObroroApi.secret, ObroroApi.sessionId, ObroroApi.userId, params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, Object rawResponse) {
                loading = false;
                progressBar.setVisibility(View.GONE);
                refreshButton.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.VISIBLE);
                logoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, Object rawResponse) {
                // A 404 reported on the success path means there are no surveys, and the host is
                // told through onNoSurveys if still attached.
                if (statusCode == 404) {
                    loading = false;
                    if (listener != null) {
                        listener.onNoSurveys();
                    }
                } else {
                    // Results are appended, so a reload that skips clearing keeps the old entries.
                    List<Survey> surveys = (List<Survey>) rawResponse;
                    SurveyListFragment.this.surveys.addAll(surveys);
                    adapter.notifyDataSetChanged();

                    // Zero surveys after appending shows the empty view; otherwise the activity
                    // title is changed if the fragment is still attached.
                    if (SurveyListFragment.this.surveys.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            getActivity().setTitle("Choose From Available Surveys");
                        }
                    }
                }

                // Runs for both the 404 and the list branches, ending the loading state and hiding
                // the progress bar.
                loading = false;
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void setMarketResearchFlag(String marketResearchFlag) {
        this.marketResearchFlag = marketResearchFlag;
    }

    /**
     * Reads the advertising ID off the main thread, since the Play Services lookup may block.
     */
    public class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
        public AdvertisingIdTask() {
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.
                        getAdvertisingIdInfo(getContext());
                advertisingId = adInfo.getId();
            } catch (Exception e) {
                Log.d(logTag, "Could not retrieve Google Services AdID");
                // Any failure, including an unavailable Play Services, falls back to an empty ID
                // so loadSurveys can still run.
                advertisingId = "";
            }

            return advertisingId;
        }

        @Override
        public void onPostExecute(String advertisingId) {
            // With flag "1", c() is called on the host, which must then be a
            // MarketResearchActivity for the cast, and no surveys are loaded.
            if(marketResearchFlag != null && marketResearchFlag.equalsIgnoreCase("1")){
                ((MarketResearchActivity) getActivity()).c();
            }else{
                // A task cancelled in onDetach does not start a fetch.
                if (!isCancelled()) {
                    loadSurveys();
                }
            }

        }
    }

    /**
     * The resource id passed to super is unused, because getView inflates survey_item itself.
     */
    public class SurveyAdapter extends ArrayAdapter<Survey> {
        public SurveyAdapter(Context context, int resource, List<Survey> models) {
            super(context, resource, models);
        }

        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only its model and click handler are replaced.
            SurveyView view = (SurveyView) convertView;

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = (SurveyView) inflater.inflate(R.LayoutIds.survey_item, null);
            }

            Survey model = getItem(position);
            view.setModel(model);
            // A new click handler is set on every bind, so a recycled row always opens the survey
            // for its current position.
            view.d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore taps while surveys are loading
                    if (loading) return;
                    Survey survey =getItem(position);
                    Log.d("clicked url: ", survey.clickURL);
                    // Launch survey screen
                    startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(survey.clickURL)), 1);
                }
            });

            return view;
        }
    }
}
