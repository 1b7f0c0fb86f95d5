package app.util;

import java.util.ArrayList;
import java.util.Map;

/**
 * Result of SurveyApi.getCompletedSurveys: one map per completed survey, survey name to currency earned.
 */
public interface CompletedSurveysCallback {
    void onSuccess(ArrayList<Map<String, String>> response);

    void onFailure(Object response);
}
