/*
 * Binds an existing quiz progress view, rooted at a ConstraintLayout, to typed fields. These cover
 * a content group, level point and reward labels, two linear progress halves, a fragment container
 * for quiz steps, a circular timer with its text, a logo, a title and an included shimmer section.
 * Only bind is provided, so the view must come from elsewhere. bind looks up every child in
 * declaration order, wraps the shimmer include in ShimmersBinding, and throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class QuizProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint Group only references other views by id, so visibility set on it acts on those
   * member views rather than on a child tree of its own.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final TextView endLevelPoint;

  /**
   * firstHalfProgress and secondHalfProgress are separate, independent indicators, each with its
   * own progress value.
   */
  @NonNull
  public final LinearProgressIndicator firstHalfProgress;

  @NonNull
  public final TextView firstReward;

  @NonNull
  public final TextView middleLevelPoint;

  @NonNull
  public final TextView questionTitle;

  /**
   * Holds the FragmentContainerView itself; fragments shown in it are not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView quizStepContainer;

  @NonNull
  public final LinearProgressIndicator secondHalfProgress;

  @NonNull
  public final TextView secondReward;

  /**
   * A nested binding rather than a View; the children of the included shimmer layout are reached
   * through it.
   */
  @NonNull
  public final ShimmersBinding shimmers;

  @NonNull
  public final TextView startLevelPoint;

  @NonNull
  public final ImageView startQuizLogo;

  @NonNull
  public final CircularProgressIndicator timerProgress;

  @NonNull
  public final TextView timerText;

  /**
   * Assigns the fields directly; bind does all the checking before it calls this.
   */
  public QuizProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Group content,
      @NonNull TextView endLevelPoint, @NonNull LinearProgressIndicator firstHalfProgress,
      @NonNull TextView firstReward, @NonNull TextView middleLevelPoint,
      @NonNull TextView questionTitle, @NonNull FragmentContainerView quizStepContainer,
      @NonNull LinearProgressIndicator secondHalfProgress, @NonNull TextView secondReward,
      @NonNull ShimmersBinding shimmers, @NonNull TextView startLevelPoint,
      @NonNull ImageView startQuizLogo, @NonNull CircularProgressIndicator timerProgress,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.content = content;
    this.endLevelPoint = endLevelPoint;
    this.firstHalfProgress = firstHalfProgress;
    this.firstReward = firstReward;
    this.middleLevelPoint = middleLevelPoint;
    this.questionTitle = questionTitle;
    this.quizStepContainer = quizStepContainer;
    this.secondHalfProgress = secondHalfProgress;
    this.secondReward = secondReward;
    this.shimmers = shimmers;
    this.startLevelPoint = startLevelPoint;
    this.startQuizLogo = startQuizLogo;
    this.timerProgress = timerProgress;
    this.timerText = timerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break carries the failing id out of the block.
    // With firstReward absent, content, endLevelPoint and firstHalfProgress are found first and
    // the message names firstReward.
    missingId: {
      id = R.id.content;
      Group content = (Group) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endLevelPoint;
      TextView endLevelPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endLevelPoint == null) {
        break missingId;
      }

      id = R.id.firstHalfProgress;
      LinearProgressIndicator firstHalfProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (firstHalfProgress == null) {
        break missingId;
      }

      id = R.id.firstReward;
      TextView firstReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstReward == null) {
        break missingId;
      }

      id = R.id.middleLevelPoint;
      TextView middleLevelPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleLevelPoint == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.quizStepContainer;
      FragmentContainerView quizStepContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (quizStepContainer == null) {
        break missingId;
      }

      id = R.id.secondHalfProgress;
      LinearProgressIndicator secondHalfProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (secondHalfProgress == null) {
        break missingId;
      }

      id = R.id.secondReward;
      TextView secondReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondReward == null) {
        break missingId;
      }

      id = R.id.shimmers;
      // Fetched as a plain View since it is handed to ShimmersBinding.bind instead of being cast.
      View shimmers = ViewBindings.findChildViewById(rootView, id);
      if (shimmers == null) {
        break missingId;
      }
      // Called before the four remaining lookups, so the shimmer binding is built even when a
      // later id then proves missing.
      ShimmersBinding binding_shimmers = ShimmersBinding.bind(shimmers);

      id = R.id.startLevelPoint;
      TextView startLevelPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startLevelPoint == null) {
        break missingId;
      }

      id = R.id.startQuizLogo;
      ImageView startQuizLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startQuizLogo == null) {
        break missingId;
      }

      id = R.id.timerProgress;
      CircularProgressIndicator timerProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (timerProgress == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only when all fourteen children are found; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new QuizProgressBinding((ConstraintLayout) rootView, content, endLevelPoint,
          firstHalfProgress, firstReward, middleLevelPoint, questionTitle, quizStepContainer,
          secondHalfProgress, secondReward, binding_shimmers, startLevelPoint, startQuizLogo,
          timerProgress, timerText);
    }
    // Builds the message from the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
