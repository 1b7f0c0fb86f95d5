/*
 * Turns the completed-offer transactions fetched through ObroroApi into a list of one-entry maps
 * and hands it to the caller's callback. getCompletedSurveys starts the fetch, and the anonymous
 * ResponseCallback either converts the result or passes the failure entity through unchanged.
 */
package app.client;

import android.content.Context;

import com.adscendmedia.sdk.rest.model.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.ResponseCallback;
import app.util.CompletedSurveysCallback;
import obroro.api.ObroroApi;

/**
 * Surveys completed since the last check, from the notification list of the user's transactions.
 */
public class SurveyApi {

    public static void getCompletedSurveys(Context context, String publisherId, String profileId, String userId,
                                           final CompletedSurveysCallback callback) {
        ObroroApi.getInstance().fetchCompletedOffers(context, publisherId, profileId, userId, new ResponseCallback() {
            @Override
            public void onSuccess(int responseCode, Object entity) {
                ArrayList<Map<String, String>> completed = new ArrayList<>();
                for (Transaction transaction : (List<Transaction>) entity) {
                    Map<String, String> entry = new HashMap<>();
                    // Each transaction gets its own single-entry map keyed by offer name, so two
                    // transactions for the same offer stay as two entries instead of one
                    // overwriting the other; an empty list gives an empty result.
                    entry.put(transaction.offerName, transaction.currencyAdjustment);
                    completed.add(entry);
                }
                callback.onSuccess(completed);
            }

            @Override
            public void onFailure(int responseCode, Object entity) {
                callback.onFailure(entity);
            }
        });
    }
}
