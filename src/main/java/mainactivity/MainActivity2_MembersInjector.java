/*
 * Static setters that put each dependency from the graph into MainActivity2's fields: the screen
 * presenter, preferences, quiz analytics, and the four launchers that pick each screen for the
 * user's design.
 */
package mainactivity;

import com.lorbevia.features.main_activity.MainActivity2;
import com.lorbevia.features.quiz.analytics.QuizAnalytics;

import app.bridge.UserPreferences;
import app.presentation.MainScreenPresenter;
import launchers.GiveawayPagerLauncher;
import launchers.ProfileLauncher;
import launchers.SkinsLauncher;
import launchers.TransactionsLauncher;

public final class MainActivity2_MembersInjector {
  /**
   * Each setter writes one field with no null check; calling one again replaces the earlier value.
   */
  public static void injectPresenter(MainActivity2 instance, MainScreenPresenter presenter) {
    instance.mainScreenPresenter = presenter;
  }

  public static void injectUserPreferences(MainActivity2 instance, UserPreferences preferences) {
    // Field and method names differ here: the UserPreferences goes to analyticsSender, and
    // QuizAnalytics below goes to quizAnalyticSender.
    instance.analyticsSender = preferences;
  }

  public static void injectQuizAnalytics(MainActivity2 instance, QuizAnalytics quizAnalytics) {
    instance.quizAnalyticSender = quizAnalytics;
  }

  public static void injectProfileLauncher(MainActivity2 instance, ProfileLauncher launcher) {
    instance.profileLauncher = launcher;
  }

  public static void injectSkinsLauncher(MainActivity2 instance, SkinsLauncher launcher) {
    instance.skinsLauncher = launcher;
  }

  public static void injectTransactionsLauncher(MainActivity2 instance, TransactionsLauncher launcher) {
    instance.transactionsLauncher = launcher;
  }

  public static void injectGiveawayPagerLauncher(MainActivity2 instance, GiveawayPagerLauncher launcher) {
    instance.giveawayPagerLauncher = launcher;
  }
}
