package app.client;

/**
 * The host of the survey list, told when the server has no surveys for the user.
 */
public interface SurveyListListener {
    void onNoSurveys();
}
