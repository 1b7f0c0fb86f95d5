package wronganswer;

/**
 * The key HiltViewModelFactory looks QuizWrongAnswerViewModel up by: its class name.
 */
public final class QuizWrongAnswerViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "com.lorbevia.features.quiz.main.popups.with_ads.presentation.QuizWrongAnswerViewModel";
  }
}
