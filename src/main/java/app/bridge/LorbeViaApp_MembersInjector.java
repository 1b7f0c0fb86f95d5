package app.bridge;

import com.lorbevia.LorbeViaApp;

public final class LorbeViaApp_MembersInjector {
  /**
   * The app's one injected member is its preferences field.
   */
  public static void injectRemoteRepository(LorbeViaApp instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
