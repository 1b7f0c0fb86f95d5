/*
 * Binds fifteen placeholder views of a shimmer loading layout, all held as plain Views, under a
 * ShimmerFrameLayout root. Only bind is offered, so the caller supplies a root that is already
 * inflated. bind looks up the fifteen child IDs in order and throws naming the first absent one.
 * The root is cast only after every child is found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorbevia.R;

public final class ShimmersBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View answer0;

  @NonNull
  public final View answer1;

  @NonNull
  public final View answer2;

  @NonNull
  public final View answer3;

  @NonNull
  public final View endLevelPointShimmer;

  @NonNull
  public final View firstHalfProgressShimmer;

  @NonNull
  public final View firstRewardShimmer;

  @NonNull
  public final View middleLevelPointShimmer;

  @NonNull
  public final View questionLayout;

  @NonNull
  public final View questionTitleShimmer;

  @NonNull
  public final View secondHalfProgressShimmer;

  @NonNull
  public final View secondRewardShimmer;

  @NonNull
  public final View startLevelPointShimmer;

  @NonNull
  public final View startQuizLogoShimmer;

  @NonNull
  public final View timerProgressShimmer;

  /**
   * Of the sixteen parameters, fifteen are View, so the compiler cannot catch two swapped
   * arguments; each position must match its field.
   */
  public ShimmersBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View answer0,
      @NonNull View answer1, @NonNull View answer2, @NonNull View answer3,
      @NonNull View endLevelPointShimmer, @NonNull View firstHalfProgressShimmer,
      @NonNull View firstRewardShimmer, @NonNull View middleLevelPointShimmer,
      @NonNull View questionLayout, @NonNull View questionTitleShimmer,
      @NonNull View secondHalfProgressShimmer, @NonNull View secondRewardShimmer,
      @NonNull View startLevelPointShimmer, @NonNull View startQuizLogoShimmer,
      @NonNull View timerProgressShimmer) {
    this.rootView = rootView;
    this.answer0 = answer0;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.endLevelPointShimmer = endLevelPointShimmer;
    this.firstHalfProgressShimmer = firstHalfProgressShimmer;
    this.firstRewardShimmer = firstRewardShimmer;
    this.middleLevelPointShimmer = middleLevelPointShimmer;
    this.questionLayout = questionLayout;
    this.questionTitleShimmer = questionTitleShimmer;
    this.secondHalfProgressShimmer = secondHalfProgressShimmer;
    this.secondRewardShimmer = secondRewardShimmer;
    this.startLevelPointShimmer = startLevelPointShimmer;
    this.startQuizLogoShimmer = startQuizLogoShimmer;
    this.timerProgressShimmer = timerProgressShimmer;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the shimmer layout already inflated by the caller, since this class has no
   * inflate of its own.
   */
  @NonNull
  public static ShimmersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, the
    // message below uses exactly the ID that failed.
    missingId: {
      id = R.id.answer_0;
      // No cast follows the lookup, so only a null result can end bind early at this step.
      View answer0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answer0 == null) {
        break missingId;
      }

      id = R.id.answer_1;
      View answer1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_2;
      View answer2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      // Example: if answer_3 is absent, answer_0 through answer_2 are found, id stays
      // R.id.answer_3, and the eleven lookups after it are skipped.
      id = R.id.answer_3;
      View answer3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.endLevelPointShimmer;
      View endLevelPointShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (endLevelPointShimmer == null) {
        break missingId;
      }

      id = R.id.firstHalfProgressShimmer;
      View firstHalfProgressShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstHalfProgressShimmer == null) {
        break missingId;
      }

      id = R.id.firstRewardShimmer;
      View firstRewardShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstRewardShimmer == null) {
        break missingId;
      }

      id = R.id.middleLevelPointShimmer;
      View middleLevelPointShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (middleLevelPointShimmer == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      View questionLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionTitleShimmer;
      View questionTitleShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (questionTitleShimmer == null) {
        break missingId;
      }

      id = R.id.secondHalfProgressShimmer;
      View secondHalfProgressShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondHalfProgressShimmer == null) {
        break missingId;
      }

      id = R.id.secondRewardShimmer;
      View secondRewardShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondRewardShimmer == null) {
        break missingId;
      }

      id = R.id.startLevelPointShimmer;
      View startLevelPointShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startLevelPointShimmer == null) {
        break missingId;
      }

      id = R.id.startQuizLogoShimmer;
      View startQuizLogoShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startQuizLogoShimmer == null) {
        break missingId;
      }

      // Last lookup; once it succeeds nothing left in the block can break, so the only failure
      // still possible is the root cast.
      id = R.id.timerProgressShimmer;
      View timerProgressShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timerProgressShimmer == null) {
        break missingId;
      }

      // The ShimmerFrameLayout cast comes last; a root of another type passes all lookups and then
      // throws ClassCastException.
      return new ShimmersBinding((ShimmerFrameLayout) rootView, answer0, answer1, answer2, answer3,
          endLevelPointShimmer, firstHalfProgressShimmer, firstRewardShimmer,
          middleLevelPointShimmer, questionLayout, questionTitleShimmer, secondHalfProgressShimmer,
          secondRewardShimmer, startLevelPointShimmer, startQuizLogoShimmer, timerProgressShimmer);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // placeholder the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
