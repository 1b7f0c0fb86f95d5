package app.listener;

/**
 * The host of the profile-question steps. Each step reports its own index; the host shows the step after or
 * before it. The steps call the two moves under three names each.
 */
public interface ProfileQuestionsInteractionListener {
    void onNextQuestion(int currentIndex);

    void onPreviousQuestion(int currentIndex);

    default void showNextQuestion(int currentIndex) {
        onNextQuestion(currentIndex);
    }

    default void onNext(int currentIndex) {
        onNextQuestion(currentIndex);
    }

    default void showPreviousQuestion(int currentIndex) {
        onPreviousQuestion(currentIndex);
    }

    default void onBack(int currentIndex) {
        onPreviousQuestion(currentIndex);
    }
}
