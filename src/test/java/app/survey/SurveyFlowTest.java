/*
 * Drives the offer wall's survey host against a server whose profile status, body, created profile
 * and last ticket are static fields that the tests set and read. Setup clears the stored profile,
 * opens the offers from a plain activity and starts the host from the intent that call launched.
 * The tests walk the profile questions forward and back, submit from the last question, map each
 * failed status to its message and button, and send a missing credits report. Fragment lookups,
 * clicks and waits all go through the helpers at the end, which run the main looper.
 */
package app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adscendmedia.sdk.ui.MarketResearchActivity;
import com.adscendmedia.sdk.ui.OpenOfferView;
import com.adscendmedia.server.LocalAdscendServer;
import com.lorbevia.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import ads.ObroRoHelper;
import obroro.api.ObroroApi;

@RunWith(RobolectricTestRunner.class)
public class SurveyFlowTest {

    private MarketResearchActivity host;

    @Before
    public void openSurveysFromTheOfferWall() throws Exception {
        ObroroApi.clearProfile();
        // Resets the server state, so no created profile from an earlier test is seen and a submit
        // succeeds with 201 unless a test changes it.
        LocalAdscendServer.createdProfile = null;
        LocalAdscendServer.profileStatus = 201;
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ObroRoHelper.INSTANCE.setUserId("user-1");
        ObroRoHelper.INSTANCE.showOffers(launcher);
        // The host is built from the intent that showOffers started, so it gets the same extras
        // that launch carried.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        host = Robolectric.buildActivity(MarketResearchActivity.class, started).setup().get();
    }

    @Test
    public void questionsMoveForwardAndBackAndFillTheProfile() throws Exception {
        // The server has no profile for the user yet, so the host runs the profile questions.
        waitFor(() -> current() instanceof IntroFragment);
        click(R.id.introNextButton);
        assertTrue(current() instanceof PromptFragment);
        click(R.id.promptNextButton);

        assertTrue(current() instanceof GenderFragment);
        assertEquals("Question 1 of 17", text(R.id.gender_prompt));
        // Next is disabled before any gender is picked.
        assertFalse(view(R.id.gender_next).isEnabled());
        click(R.id.gender_female);
        click(R.id.gender_next);

        assertTrue(current() instanceof CountryFragment);
        click(R.id.countryBackButton);
        assertTrue(current() instanceof GenderFragment);
        // Going back keeps the earlier choice selected.
        assertTrue(((RadioButton) view(R.id.gender_female)).isChecked());
        click(R.id.gender_next);

        ((AutoCompleteTextView) view(R.id.countryInput)).setText("Canada");
        click(R.id.countryNextButton);
        assertTrue(current() instanceof BirthdateFragment);
        assertEquals("Question 3 of 17", text(R.id.birthdate_prompt));

        assertEquals("f", ObroroApi.getProfile().gender);
        JSONObject answers = ObroroApi.getProfile().getProfileJSON(host);
        assertEquals("Canada", answers.getString("country"));
    }

    @Test
    public void submitSuccessSendsTheAnswersAndMovesToVerifyEmail() throws Exception {
        waitFor(() -> current() instanceof IntroFragment);
        ObroroApi.getProfile().gender = "m";
        // Next from the last question (Devices, 13) skips the steps that have no screen.
        host.onNextQuestion(13);
        waitFor(() -> current() instanceof VerifyEmailFragment);
        // The body the server received is the JSON profile with the gender set above.
        assertEquals("m", new JSONObject(LocalAdscendServer.createdProfile).getString("gender"));
    }

    @Test
    public void submitFailureShowsTheTextOfEachStatus() throws Exception {
        waitFor(() -> current() instanceof IntroFragment);
        assertSubmitError(400, "{\"errors\":[\"invalid_email\"]}",
                host.getString(R.string.invalid_email_message), host.getString(R.string.go_back));
        // For a 422 the shown text is the body without its leading "[ ", with the trailing bracket
        // kept.
        assertSubmitError(422, "[ The email must be a valid email address. ]",
                "The email must be a valid email address. ]", host.getString(R.string.go_back));
        assertSubmitError(409, "email_exists",
                "Sorry but it looks like this person already has a profile. Please import your profile instead to take surveys",
                host.getString(R.string.go_back));
        assertSubmitError(500, "oops", host.getString(R.string.generic_error_message), host.getString(R.string.try_again));

        // "Go back" returns to the last question.
        LocalAdscendServer.profileStatus = 404;
        LocalAdscendServer.profileBody = "not found";
        host.onNextQuestion(13);
        waitFor(() -> view(R.id.process_button).getVisibility() == android.view.View.VISIBLE);
        // The process button here returns to DevicesFragment, the question the submit was made
        // from.
        click(R.id.process_button);
        assertTrue(current() instanceof DevicesFragment);
    }

    @Test
    public void missingCreditsReportSendsItsTypeAsTheTicketSubject() throws Exception {
        waitFor(() -> current() instanceof IntroFragment);
        LocalAdscendServer.lastTicket = null;
        // Menu item 1 opens the offer history; the wait below holds until its list has an adapter.
        shadowOf(host).clickMenuItem(1);
        idle();
        waitFor(() -> ((ListView) view(R.id.historyList)).getAdapter() != null);
        ListView list = (ListView) view(R.id.historyList);
        // Row 1 is the open offer (it has a click id), clicked 30 hours ago.
        ((OpenOfferView) list.getAdapter().getView(1, null, list)).reportButton.performClick();
        ((EditText) view(R.id.nameField)).setText("Ann");
        ((EditText) view(R.id.emailField)).setText("ann@example.com");
        click(R.id.submitButton);

        waitFor(() -> LocalAdscendServer.lastTicket != null);
        // The ticket's subject is the report type, and its offer_name is the offer's name.
        assertEquals("missingcredits", LocalAdscendServer.lastTicket.get("subject"));
        assertEquals("Shopping survey", LocalAdscendServer.lastTicket.get("offer_name"));
    }

    /**
     * Sets the server's answer, submits from the last question and checks the message text and
     * button label that the process screen shows.
     */
    private void assertSubmitError(int status, String body, String message, String button) throws Exception {
        LocalAdscendServer.profileStatus = status;
        LocalAdscendServer.profileBody = body;
        host.onNextQuestion(13);
        // The idle call runs queued main-looper work from this submit before the wait checks the
        // button.
        idle();
        waitFor(() -> view(R.id.process_button).getVisibility() == android.view.View.VISIBLE);
        assertEquals(message, text(R.id.process_message));
        assertEquals(button, ((Button) view(R.id.process_button)).getText().toString());
    }

    /**
     * The fragment in the activity's content container is the step on screen.
     */
    private Fragment current() {
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private android.view.View view(int id) {
        return current().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Idles after each click, so work the click posts to the main looper has run before the next
     * check.
     */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper before each check, and fails
     * with a timed out error.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
