// Stand-in for the AdscendMedia Android SDK activity com.adscendmedia.sdk.ui.MarketResearchActivity (not served by
// any registry): the host of the survey screens of app.survey. It opens on the survey list; c() runs the profile
// questions, step by step on the listener calls, and after the last step returns to the list. Its menu opens the
// history, support and FAQ screens. It starts the local stand-in of the AdscendMedia server when ObroroApi points
// at this machine.
package com.adscendmedia.sdk.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.adscendmedia.sdk.rest.response.ADProfileResponse;
import com.adscendmedia.server.LocalAdscendServer;
import com.lorbevia.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.ResponseCallback;
import app.client.SurveyListListener;
import app.listener.ProfileQuestionsInteractionListener;
import app.survey.BirthdateFragment;
import app.survey.ContactSupportFragment;
import app.survey.CountryFragment;
import app.survey.DevicesFragment;
import app.survey.EducationFragment;
import app.survey.EmploymentFragment;
import app.survey.EthnicityFragment;
import app.survey.FaqFragment;
import app.survey.GenderFragment;
import app.survey.HispanicFragment;
import app.survey.IntroFragment;
import app.survey.OccupationQuestionFragment;
import app.survey.PetsFragment;
import app.survey.PreTaxQuestionFragment;
import app.survey.ProcessAnswersFragment;
import app.survey.PromptFragment;
import app.survey.ResidenceFragment;
import app.survey.SurveyListFragment;
import app.survey.TransactionHistoryFragment;
import app.survey.VerifyEmailFragment;
import obroro.api.ObroroApi;

public class MarketResearchActivity extends AppCompatActivity implements ProfileQuestionsInteractionListener, SurveyListListener {

    /** The profile steps by index: 0 intro, 1 prompt, 2..18 the numbered questions (14..18 have no screen), 19 submit, 20 verify email. */
    public static final Class<?>[] STEPS = {
            IntroFragment.class, PromptFragment.class,
            GenderFragment.class, CountryFragment.class, BirthdateFragment.class, ResidenceFragment.class,
            OccupationQuestionFragment.class, EmploymentFragment.class, EducationFragment.class,
            PreTaxQuestionFragment.class, EthnicityFragment.class, HispanicFragment.class, PetsFragment.class,
            DevicesFragment.class, null, null, null, null, null,
            ProcessAnswersFragment.class, VerifyEmailFragment.class};

    private static final int MENU_HISTORY = 1;
    private static final int MENU_SUPPORT = 2;
    private static final int MENU_FAQ = 3;

    /** The step shown, or -1 when no step is shown. */
    public int step = -1;
    private ADProfileResponse profileResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LocalAdscendServer.ensureRunning(ObroroApi.getHost());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ObroroApi.getInstance().fetchProfile(ObroroApi.secret, ObroroApi.token, new ResponseCallback() {
            @Override
            public void onSuccess(int responseCode, Object entity) {
                profileResponse = (ADProfileResponse) entity;
                showSurveys(profileResponse.isProfileSurveys ? "1" : null);
            }

            @Override
            public void onFailure(int responseCode, Object entity) {
                showSurveys(null);
            }
        });
    }

    /** Starts the profile questions. */
    public void c() {
        showStep(0);
    }

    @Override
    public void onNextQuestion(int currentIndex) {
        if (currentIndex >= STEPS.length - 1) {
            // Leaving the last step (also when it is detached) ends the questions.
            if (step == currentIndex && !isFinishing()) {
                showSurveys(null);
            }
            return;
        }
        int next = currentIndex + 1;
        while (STEPS[next] == null) {
            next++;
        }
        showStep(next);
    }

    @Override
    public void onPreviousQuestion(int currentIndex) {
        int previous = currentIndex - 1;
        while (previous > 0 && STEPS[previous] == null) {
            previous--;
        }
        if (previous >= 0) {
            showStep(previous);
        }
    }

    @Override
    public void onNoSurveys() {
        finish();
    }

    private void showStep(int index) {
        try {
            Fragment fragment = (Fragment) STEPS[index].newInstance();
            Bundle args = new Bundle();
            args.putInt("index", index);
            args.putStringArrayList("questions_list",
                    new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.survey_questions))));
            fragment.setArguments(args);
            step = index;
            show(fragment, false);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showSurveys(String marketResearchFlag) {
        SurveyListFragment fragment = new SurveyListFragment();
        fragment.setMarketResearchFlag(marketResearchFlag);
        step = -1;
        show(fragment, false);
    }

    private void show(Fragment fragment, boolean addToBackStack) {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_HISTORY, Menu.NONE, "History");
        menu.add(Menu.NONE, MENU_SUPPORT, Menu.NONE, "Support");
        menu.add(Menu.NONE, MENU_FAQ, Menu.NONE, "FAQ");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        step = -1;
        if (item.getItemId() == MENU_HISTORY) {
            show(TransactionHistoryFragment.newInstance(), true);
        } else if (item.getItemId() == MENU_SUPPORT) {
            ContactSupportFragment fragment = ContactSupportFragment.newInstance();
            if (profileResponse != null) {
                fragment.setCustomization(profileResponse.customization);
            }
            show(fragment, true);
        } else if (item.getItemId() == MENU_FAQ) {
            show(FaqFragment.newInstance(), true);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
