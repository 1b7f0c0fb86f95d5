package mainfeaturekeys;

/**
 * The key HiltViewModelFactory looks MainFeatureViewModel up by: its class name.
 */
public final class MainFeatureViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "com.lorbevia.features.main.preesentation.MainFeatureViewModel";
  }
}
