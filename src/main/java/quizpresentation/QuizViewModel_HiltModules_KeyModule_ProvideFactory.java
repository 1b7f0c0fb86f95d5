package quizpresentation;

/**
 * The key HiltViewModelFactory looks QuizViewModel up by: its class name.
 */
public final class QuizViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "com.lorbevia.features.quiz.main.presentation.QuizViewModel";
  }
}
