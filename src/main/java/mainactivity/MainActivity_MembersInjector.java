/*
 * Static setters that put each dependency from the graph into MainActivity's fields: the screen
 * presenter, preferences, quiz analytics, and the profile, skins, transactions and giveaway-pager
 * launchers, each of which picks the fragment for the user's design.
 */
package mainactivity;

import com.lorbevia.features.main_activity.MainActivity;
import com.lorbevia.features.quiz.analytics.QuizAnalytics;

import app.bridge.UserPreferences;
import app.presentation.MainScreenPresenter;
import launchers.GiveawayPagerLauncher;
import launchers.ProfileLauncher;
import launchers.SkinsLauncher;
import launchers.TransactionsLauncher;

public final class MainActivity_MembersInjector {
  /**
   * Each setter writes a single field without checks; a second call overwrites the first value.
   */
  public static void injectPresenter(MainActivity instance, MainScreenPresenter presenter) {
    instance.mainScreenPresenter = presenter;
  }

  public static void injectUserPreferences(MainActivity instance, UserPreferences preferences) {
    // The UserPreferences instance is stored in the field named stateHolder.
    instance.stateHolder = preferences;
  }

  public static void injectQuizAnalytics(MainActivity instance, QuizAnalytics quizAnalytics) {
    instance.quizAnalytics = quizAnalytics;
  }

  public static void injectProfileLauncher(MainActivity instance, ProfileLauncher launcher) {
    instance.profileLauncher = launcher;
  }

  public static void injectSkinsLauncher(MainActivity instance, SkinsLauncher launcher) {
    instance.skinsLauncher = launcher;
  }

  public static void injectTransactionsLauncher(MainActivity instance, TransactionsLauncher launcher) {
    instance.transactionsLauncher = launcher;
  }

  public static void injectGiveawayPagerLauncher(MainActivity instance, GiveawayPagerLauncher launcher) {
    instance.giveawayPagerLauncher = launcher;
  }
}
