package settingskeys;

/**
 * The key HiltViewModelFactory looks SettingsViewModel up by: its class name.
 */
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "com.lorbevia.features.settings.presentation.SettingsViewModel";
  }
}
